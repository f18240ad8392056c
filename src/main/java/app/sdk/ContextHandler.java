package app.sdk;

/** A page the SDK opens for a plugin (the app gives its confirm dialog); its members come with the download code. */
public interface ContextHandler {
}
