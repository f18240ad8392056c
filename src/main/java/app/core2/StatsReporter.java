package app.core2;

/** The stats reporter's state: the tag that the events reported from now on carry. */
public final class StatsReporter {
    private static final StatsReporter instance = new StatsReporter();

    private volatile String tag;

    private StatsReporter() {
    }

    public static StatsReporter getInstance() {
        return instance;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
