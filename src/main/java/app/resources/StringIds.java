package app.resources;

/**
 * String id
 */
public final class StringIds {

    public final static int stringId01 = 2131755079;
    public final static int stringId02 = 2131755084;
    public final static int stringId03 = 2131755078;
}
