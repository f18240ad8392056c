package app.net.http.request;

import java.io.IOException;

/** Works on a call's request before it is sent (a replacement, or null to keep it) and reads its response. */
public interface Converter<Q, R> {

    Q encode(Q request) throws IOException;

    R decode(R response) throws IOException;
}
