package app.core.identity;

/** A tracker config that records where it was made, once the trackers have started (TrackerManager). */
public interface DeviceInfoProvider {
    void captureCreationTrace();
}
