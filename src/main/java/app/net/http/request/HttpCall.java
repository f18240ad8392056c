package app.net.http.request;

/** One HTTP call: hands out the builder that sets it up, and runs it. */
public interface HttpCall<T> {

    RequestBuilder<T> createBuilder();

    void execute();
}
