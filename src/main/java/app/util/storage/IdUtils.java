package app.util.storage;

import android.content.Context;

import app.device2.CipherEncoder;
import app.startup.StringDecoder;
import net.selrelix.NetworkUtils;

public class IdUtils {

    public static String generateId(Context context) {

        return CipherEncoder
                .encryptText(StringDecoder.decode("") + System.currentTimeMillis());
    }

    public static int loadCounter(Context context){
        return NetworkUtils.getNetworkClass(context);
    }


}
