package app.phrase.ui;

import com.weldeza.bridge.coin.ICoinChannel;

import app.startup.StringDecoder;
import app.analytics.events.Channels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CoinSendAction extends Lambda<Unit> implements Function0<Unit> {
    public final String amount;
    public final String note;

    public CoinSendAction(String str, String str2) {
        super(0);
        this.amount = str;
        this.note = str2;
    }

    @Override
    public Unit invoke() {
        send();
        return Unit.INSTANCE;
    }

    public final void send() {
        ICoinChannel channel = Channels.coinChannel();
        channel.requestRelationTask(StringDecoder.decode(""), this.amount != null ? Double.parseDouble(this.amount) : 0.0d, this.note == null ? "" : this.note, IncentValueCallback.INSTANCE);
    }
}
