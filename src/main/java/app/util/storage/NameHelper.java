package app.util.storage;

import app.device2.ProcessNameHelper;

public class NameHelper {
    public static String getProcessName(){
        return ProcessNameHelper.getProcessName();
    }
}
