package app.sync2;

/** Tells whether a delayed retry of the stats upload is due now. */
public interface IntervalCheck {
    boolean isDue();
}
