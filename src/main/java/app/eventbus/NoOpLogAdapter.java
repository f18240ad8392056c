/*
 * Empty LogAdapter that PrettyLogger.Builder.build supplies when no adapter was set.
 */
package app.eventbus;

public class NoOpLogAdapter implements LogAdapter{
}
