package app.callback;

public interface PatchLoader<T> extends FileConsumer {

    void load();
}
