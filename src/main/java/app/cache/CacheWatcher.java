package app.cache;

/**
 * Marks a source of cached values (the user-tag info) whose values are read and kept by the caches.
 */
public interface CacheWatcher {
}
