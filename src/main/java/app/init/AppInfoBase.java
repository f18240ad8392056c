package app.init;

/** What an app tells an SDK about itself at its start: its app key, SDK version and name (SecondaryStrings). */
public abstract class AppInfoBase implements AppInfo {
}
