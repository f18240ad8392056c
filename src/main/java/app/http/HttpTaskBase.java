/*
 * Abstract base that ties the HttpCall contract to a request body type T.
 */
package app.http;

import app.net.http.request.HttpCall;

public abstract class HttpTaskBase<T> implements HttpCall<T>{
}
