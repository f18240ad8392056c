package app.http;

import app.net.http.request.Call2;

/**
 * Base for Call2 implementations. It adds no members of its own.
 */
public abstract class HttpTaskBase<T> implements Call2<T>{
}
