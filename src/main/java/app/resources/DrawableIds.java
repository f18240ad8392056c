package app.resources;

/**
 * app: drawable id
 */
public final class DrawableIds {

    public final static int drawableId01 = 2131230970;
    public final static int drawableId02 = 2131230967;
    public final static int drawableId03 = 2131230965;
    public final static int drawableId04 = 2131230986;
    public final static int drawableId05 = 2131230972;
    public final static int drawableId06 = 2131230966;
    public final static int drawableId07 = 2131230969;
    public final static int drawableId08 = 2131230973;
    public final static int drawableId09 = 2131230968;
    public final static int drawableId10 = 2131230964;
    public final static int drawableId11 = 2131230971;
    public final static int drawableId12 = 2131230985;
}
