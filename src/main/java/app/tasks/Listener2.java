package app.tasks;

/** What IntentActions hands a target when Android will no longer ask, or a rationale is due. */
public interface Listener2 {
}
