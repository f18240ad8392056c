/*
 * Marker type with no methods for anything that can be posted on the bus.
 */
package app.eventbus;

public interface Event {

}
