package app.net.http.request;

import app.http.ApiException;

/** Turns a response's text into the value the call's callback receives. */
public interface ResponseParser<T> {

    T parse(boolean cached, String text) throws ApiException;
}
