package service;

import java.io.Serializable;

/** Counters the config engine syncs between processes (NetworkMonitor.broadcastSync). */
public final class Stats {

    public static final class Entry implements Serializable {
        private static final long serialVersionUID = 1L;
    }

    private Stats() {
    }
}
