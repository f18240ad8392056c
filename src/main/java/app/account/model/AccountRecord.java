package app.account.model;

import android.content.Context;

import hw.lwb.wh.wh.account.AccountStore;

/** The logged-in account as the account server returns it; kept on the device by {@link AccountStore}. */
public final class AccountRecord {

    /** The account number shown to the user. */
    public String accountId;

    public String region;

    public String appId;

    /** Keeps this account as the current one; {@code sync} writes it before returning. */
    public void save(Context context, boolean sync) {
        AccountStore.saveAccount(context, this, sync);
    }
}
