package app.phrase.ui;

import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import app.analytics.events.Channels;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IncentValueCallback extends Lambda<Unit> implements Function1<SignRelationTaskBean, Unit> {
    public static final IncentValueCallback INSTANCE = new IncentValueCallback();

    public IncentValueCallback() {
        super(1);
    }

    @Override
    public Unit invoke(SignRelationTaskBean signRelationTaskBean) {
        reportIncentValue(signRelationTaskBean);
        return Unit.INSTANCE;
    }

    public final void reportIncentValue(SignRelationTaskBean signRelationTaskBean) {
        int value = 0;
        if (signRelationTaskBean != null) {
            SignPromotionBean promotion = signRelationTaskBean.getPromotion();
            if (promotion != null) {
                ArrayList<IncentContentsItemBean> incentContents = promotion.getIncentContents();
                if (incentContents != null) {
                    IncentContentsItemBean firstItem = CollectionsKt.getOrNull(incentContents, 0);
                    if (firstItem != null) {
                        value = firstItem.getValue();
                    }
                }
            }
        }
        Channels.coinChannel().setPopupProgress(value);
    }
}
