package app.http;

import java.util.List;

import app.net.http.request.HttpCall;
import app.net.http.request.Converter;
import app.net.http.request.RequestBuilder;
import app.net.http.request.RequestCallback;
import app.net.http.request.ResponseParser;

/** What a builder has set for its call; the call reads it when it runs. */
public abstract class AbstractRequest<T> implements RequestBuilder<T> {
    public final HttpCall call;
    public int method;
    public String url;
    public T body;
    public ResponseParser parser;
    public RequestCallback converter;
    public List<Converter> headers;

    public AbstractRequest(HttpCall call) {
        this.call = call;
    }
}
