package app.resources;

import app.R;

/**
 * <b>layout</b>
 */
public final class LayoutIds {

    public final static int layoutId01 = 2131493169;
    public final static int layoutId02 = 2131492903;
    public final static int layoutId03 = 2131492901;
    public final static int layoutId04 = 2131492902;
    public final static int layoutId05 = 2131492905;
    public final static int layoutId06 = 2131492904;
    public final static int layoutId07 = 2131492900;
    public final static int layoutId08 = 2131493170;
    public static final int rewardDialog = R.layout.dialog_reward;
    public static final int doubleRewardDialog = R.layout.dialog_double_reward;
}
