package app.core;

/** A callback the confirm dialog calls with the app context. */
public interface FallbackIdSource<T> {
    void call(T value);
}
