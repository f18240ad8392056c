package service;

/** What the config worker is told about (sent across processes as a Serializable extra). */
public enum NetworkEvent {
    NETWORK_CHANGED
}
