package app.resources;

import app.R;

/**
 * app: id
 */
public final class ViewIds {

    public final static int viewId01 = 2131297769;
    public final static int viewId02 = 2131297838;
    public final static int viewId03 = 2131296441;
    public final static int viewId04 = 2131297483;
    public final static int viewId05 = 2131297848;
    public final static int viewId06 = 2131296438;
    public final static int viewId07 = 2131296391;
    public final static int viewId08 = 2131296556;
    public final static int viewId09 = 2131297774;
    public final static int viewId10 = 2131296444;
    public final static int viewId11 = 2131296437;
    public final static int viewId12 = 2131296440;
    public final static int viewId13 = 2131297468;
    public final static int viewId14 = 2131296445;
    public final static int viewId15 = 2131297772;
    public final static int viewId16 = 2131296439;
    public final static int viewId17 = 2131296558;
    public final static int viewId18 = 2131296682;
    public final static int viewId19 = 2131297855;
    public final static int viewId20 = 2131296686;
    public final static int viewId21 = 2131297281;
    public final static int viewId22 = 2131296332;
    public final static int viewId23 = 2131297896;
    public final static int viewId24 = 2131296443;
    public final static int viewId25 = 2131297856;
    public final static int viewId26 = 2131296446;
    public final static int viewId27 = 2131296562;
    public final static int viewId28 = 2131297886;
    public static final int adButton = R.id.ad_button;
    public static final int adContainer = R.id.ad_container;
    public static final int coinButton = R.id.coin_button;
    public static final int doubleButton = R.id.double_button;
    public static final int titleText = R.id.title_text;
}
