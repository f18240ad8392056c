/*
 * Empty interface; loaders take one alongside an image tile when loading large images.
 */
package app.ui.listener;

public interface ProgressListener {
}
