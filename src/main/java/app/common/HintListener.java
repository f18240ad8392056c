package app.common;

/** Told by OrientationTracker to refresh what it shows of the phone's tilt. */
public interface HintListener {
    void updateHint();
}
