package app.callback;

public interface Loader2<T> extends FileConsumer {

    void load();
}
