package app.coin.task.ui;

import app.analytics.events.Channels;
import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RewardBeanAction extends Lambda<Unit> implements Function1<SignRelationTaskBean, Unit> {
    public static final RewardBeanAction INSTANCE = new RewardBeanAction();

    public RewardBeanAction() {
        super(1);
    }

    @Override
    public Unit invoke(SignRelationTaskBean bean) {
        applyReward(bean);
        return Unit.INSTANCE;
    }

    public final void applyReward(SignRelationTaskBean bean) {
        int value = 0;
        if (bean != null) {
            SignPromotionBean promotion = bean.getPromotion();
            if (promotion != null) {
                ArrayList<IncentContentsItemBean> incentContents = promotion.getIncentContents();
                if (incentContents != null) {
                    IncentContentsItemBean firstContent = CollectionsKt.getOrNull(incentContents, 0);
                    if (firstContent != null) {
                        value = firstContent.getValue();
                    }
                }
            }
        }
        Channels.coinChannel().setPopupProgress(value);
    }
}
