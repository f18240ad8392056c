package app.download.store;

/** The SDK's download tasks (DownloadTaskManager is the app's); its members come with the download code. */
public abstract class TaskManager {
}
