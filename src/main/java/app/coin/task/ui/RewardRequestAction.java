package app.coin.task.ui;

import app.analytics.events.Channels;
import app.analytics.events.AnalyticsLogger;
import app.startup.StringDecoder;
import com.weldeza.bridge.coin.ICoinChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RewardRequestAction extends Lambda<Unit> implements Function0<Unit> {
    public final String taskName;
    public final String reward;
    public final String rewardType;

    public RewardRequestAction(String taskName, String reward, String rewardType) {
        super(0);
        this.taskName = taskName;
        this.reward = reward;
        this.rewardType = rewardType;
    }

    @Override
    public Unit invoke() {
        receive();
        return Unit.INSTANCE;
    }

    public final void receive() {
        AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null,
                null, 2046, null);
        ICoinChannel channel = Channels.coinChannel();
        double amount = reward != null ? Double.parseDouble(reward) : 0.0;
        channel.requestRelationTask(taskName, amount, rewardType == null ? "" : rewardType, RewardBeanAction.INSTANCE);
    }
}
