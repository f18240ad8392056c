package app.model;

import com.weldeza.bridge.coin.WithdrawBean;

import app.startup.StringDecoder;

import java.math.BigDecimal;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawState {
    public static int coinCount;
    public static Map<String, ? extends Object> extras;
    public static boolean withdrawing;
    public static final WithdrawState instance = new WithdrawState();
    public static String amount = StringDecoder.decode("");
    public static int maxAmount = 10000;
    public static int percent = 50;
    public static BigDecimal ratio = BigDecimal.valueOf(0.0d);

    public WithdrawState() {
    }

    public final String getAmount() {
        return amount;
    }

    public final void setAmount(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(""));
        amount = value;
    }

    public final int getMaxAmount() {
        return maxAmount;
    }

    public final void setMaxAmount(int value) {
        maxAmount = value;
    }

    public final int getPercent() {
        return percent;
    }

    public final void setPercent(int value) {
        percent = value;
    }

    public final BigDecimal getRatio() {
        return ratio;
    }

    public final void setRatio(BigDecimal bigDecimal) {
        ratio = bigDecimal;
    }

    public final Map<String, Object> getExtras() {
        return (Map<String, Object>) extras;
    }

    public final void setExtras(Map<String, ? extends Object> map) {
        extras = map;
    }

    public final int getCoinCount() {
        return coinCount;
    }

    public final void setCoinCount(int value) {
        coinCount = value;
    }

    public final boolean isWithdrawing() {
        return withdrawing;
    }

    public final void setWithdrawing(boolean value) {
        withdrawing = value;
    }

    // Intentionally does nothing.
    public final void handleWithdraw(WithdrawBean withdrawBean) {
    }

    // Intentionally does nothing.
    public final void setReady(boolean ready) {
    }
}
