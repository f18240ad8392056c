package hw.wlu.wh.cache;

/** DeviceIdHelper under the name the trackers (app.sync) and the user tags import: its static members are DeviceIdHelper's. */
public class CacheManager extends DeviceIdHelper {
}
