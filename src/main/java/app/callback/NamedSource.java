/*
 * Callback interface that exposes two strings: a name and a title.
 */
package app.callback;

public interface NamedSource {

    String getName();

    String getTitle();
}
