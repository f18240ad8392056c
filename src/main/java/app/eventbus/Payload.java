/*
 * Marker type with no methods for data wrapped by PayloadEvent; PrettyLogger is one.
 */
package app.eventbus;

public interface Payload {

}
