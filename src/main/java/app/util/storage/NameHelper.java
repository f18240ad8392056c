package app.util.storage;

import app.ui.toast.ProcessUtils;

public class NameHelper {
    public static String getProcessName(){
        return ProcessUtils.companion.getProcessName();
    }
}
