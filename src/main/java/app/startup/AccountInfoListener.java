package app.startup;

import com.weldeza.bridge.mine.bean.AccountInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountInfoListener extends Lambda implements Function1 {

    public static final AccountInfoListener instance;

    static {
        instance = new AccountInfoListener();
    }

    public AccountInfoListener() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        handleAccountInfo((AccountInfo) obj);
        return Unit.INSTANCE;
    }

    public final void handleAccountInfo(AccountInfo accountInfo) {
    }
}
