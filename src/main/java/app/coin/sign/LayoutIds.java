package app.coin.sign;

import app.R;

public final class LayoutIds {
    public static final int layoutId01 = 2131492937;
    public static final int layoutId02 = 2131492934;
    public static final int layoutId03 = 2131492932;
    public static final int layoutId04 = 2131493208;
    public static final int layoutId05 = 2131492939;
    public static final int layoutId06 = 2131492933;
    public static final int layoutId07 = 2131492936;
    public static final int layoutId08 = 2131492940;
    public static final int layoutId09 = 2131492935;
    public static final int layoutId10 = 2131492930;
    public static final int layoutId11 = 2131492938;
    public static final int layoutId12 = 2131492941;

    public static final int clickView = R.id.clickView;
    public static final int countdownDialog = R.layout.countdown_dialog;
    public static final int dialogCoin = R.layout.dialog_coin;
    public static final int dialogCountdownAd = R.layout.dialog_countdown_ad;
    public static final int fragment_sign_task = R.layout.fragment_sign_task;
    public static final int home = R.layout.home;
    public static final int ratingDialog = R.layout.rating_dialog;
    public static final int shakeLayout = R.layout.shake_layout;
    public static final int slideLayout = R.layout.slide_layout;
    public static final int taskRewardDialog = R.layout.task_reward_dialog;
}
