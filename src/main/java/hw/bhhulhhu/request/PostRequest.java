package hw.bhhulhhu.request;

import okhttp3.MediaType;

/** A request POSTed to its endpoint with the body it writes. */
public abstract class PostRequest {
    public abstract String getName();

    public abstract long getContentLength();

    public abstract String getEndpoint();

    public abstract void writeTo(BaseRequest baseRequest);

    public abstract MediaType getMediaType();
}
