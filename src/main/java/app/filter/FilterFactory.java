package app.filter;

public final class FilterFactory {

    /** A filter with no rules yet: nothing is filtered until rules are loaded. */
    public static Filter createDefault() {
        return new Filter();
    }
}
