package app.coin.dialog;

import app.analytics.events.Channels;
import app.startup.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CoinRewardAction extends Lambda implements Function0 {
    public final RewardDialog dialog;
    public final String amount;
    public final String type;

    public CoinRewardAction(RewardDialog dialog, String amount, String type) {
        super(0);
        this.dialog = dialog;
        this.amount = amount;
        this.type = type;
    }

    @Override
    public Object invoke() {
        doAction();
        return Unit.INSTANCE;
    }

    public final void doAction() {
        RewardDialog.closeDialog(dialog);
        Channels.coinChannel().requestRelationTask(
                StringDecoder.decode(""),
                amount != null ? Double.parseDouble(amount) : 0.0d,
                type == null ? "" : type,
                RewardTaskHandler.INSTANCE
        );
    }
}
