package app.resources;

import app.R;

/**
 * <b>attr ids</b>
 */
public final class AttrIds {

    // 2130771992 (0x7f010018) is an anim id; aapt v1 keeps type 0x7f01 for attr, so the anim has the id aapt gives
    public final static int attrId01 = R.anim.amount_coin;
}
