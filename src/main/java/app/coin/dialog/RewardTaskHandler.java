package app.coin.dialog;

import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import app.analytics.events.Channels;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

public final class RewardTaskHandler extends Lambda implements Function1 {
    public static final RewardTaskHandler INSTANCE = new RewardTaskHandler();

    public RewardTaskHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        handleTask((SignRelationTaskBean) p1);
        return Unit.INSTANCE;
    }

    public final void handleTask(SignRelationTaskBean response) {
        int incentValue = 0;
        if (response != null) {
            SignPromotionBean promotion = response.getPromotion();
            if (promotion != null) {
                ArrayList<IncentContentsItemBean> incentContents = promotion.getIncentContents();
                if (incentContents != null) {
                    IncentContentsItemBean incentContentsItemBean = CollectionsKt.getOrNull(incentContents, 0);
                    if (incentContentsItemBean != null) {
                        incentValue = incentContentsItemBean.getValue();
                    }
                }
            }
        }
        Channels.coinChannel().setPopupProgress(incentValue);
    }
}
