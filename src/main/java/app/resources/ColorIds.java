package app.resources;

/**
 * color id
 */
public final class ColorIds {

    public final static int colorId01 = 2131099708;
    public final static int colorId02 = 2131099707;
}
