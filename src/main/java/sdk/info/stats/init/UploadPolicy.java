package sdk.info.stats.init;

/** When a stats record is sent: kept until the next upload, or sent as soon as the network allows. */
public enum UploadPolicy {
    DEFERRED,
    NETWORK_REQUIRED
}
