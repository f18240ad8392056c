package app.resources;

/**
 * <b>attr ids</b>
 */
public final class AttrIds {

    public final static int attrId01 = 2130771992;
}
