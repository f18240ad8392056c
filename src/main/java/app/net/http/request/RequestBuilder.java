package app.net.http.request;

/** Sets up one call: address, method (17 post, 34 get), body, response parser, callback and the converters around it. */
public interface RequestBuilder<T> {

    RequestBuilder<T> setUrl(String url);

    RequestBuilder<T> setMethod(int method);

    RequestBuilder<T> setBody(Object body);

    RequestBuilder<T> setParser(ResponseParser parser);

    RequestBuilder<T> setCallback(RequestCallback callback);

    RequestBuilder<T> addInterceptor(Converter converter);

    HttpCall<T> build();
}
