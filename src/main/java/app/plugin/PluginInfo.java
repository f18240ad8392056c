package app.plugin;

/** A plugin the SDK asks the app about: its text and the label of its confirm button. */
public class PluginInfo {
    public String source;
    public String icon;
}
