package app.core;

/** A callback the confirm dialog calls with the app context. */
public interface DialogCallback<T> {
    void call(T value);
}
