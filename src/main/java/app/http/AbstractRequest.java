package app.http;

import java.util.List;

import app.net.http.request.Call2;
import app.net.http.request.Converter;
import app.net.http.request.RequestBuilder;
import app.net.http.request.RequestCallback;
import app.net.http.request.ResponseParser;

/** What a builder has set for its call; the call reads it when it runs. */
public abstract class AbstractRequest<T> implements RequestBuilder<T> {
    public final Call2 call;
    public int method;
    public String url;
    public T body;
    public ResponseParser parser;
    public RequestCallback converter;
    public List<Converter> headers;

    public AbstractRequest(Call2 call) {
        this.call = call;
    }
}
