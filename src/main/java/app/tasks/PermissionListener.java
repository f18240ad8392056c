package app.tasks;

/** What PermissionRequest hands a target when Android will no longer ask, or a rationale is due. */
public interface PermissionListener {
}
