package app.download;

import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.startup.StringDecoder;

public class NetworkHelper {

    public Context context;
	public NotificationManager notificationManager;

    public NetworkHelper(Context context){
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(""));
    }

    public boolean isRoaming(){
        boolean isRoaming = false;
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
        if(connManager == null){
            return isRoaming;
        }
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        boolean isMobile = networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
        if(isMobile && tm.isNetworkRoaming()){
            isRoaming = true;
        }
        return isRoaming;
    }

    public Long getStoredId() {
        return DeviceIdHelper.getMaxStorage(context);
    }

    public long currentTime() {
        return System.currentTimeMillis();
    }

    public NetworkInfo getActiveNetwork(int id) {
    	ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
    	if (cm == null) {
    		return null;
    	}
    	
    	return cm.getActiveNetworkInfo();
    }

    public void cancelNotification(final long downloadId) {
        notificationManager.cancel((int) downloadId);
    }
}
