package app.plugin;

/** A plugin the SDK asks the app about; its members come with the download code. */
public class PluginInfo {
}
