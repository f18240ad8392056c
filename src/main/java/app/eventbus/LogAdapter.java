/*
 * Marker type with no methods; PrettyLogger.Builder holds one as its adapter.
 */
package app.eventbus;

public interface LogAdapter {

}
