package app.download;

import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;


public class NetworkHelper {

    public Context context;
	public NotificationManager notificationManager;

    public NetworkHelper(Context context){
        this.context = context;
        notificationManager = context.getSystemService(NotificationManager.class);
    }

    public boolean isRoaming(){
        boolean isRoaming = false;
        ConnectivityManager connManager = context.getSystemService(ConnectivityManager.class);
        if(connManager == null){
            return isRoaming;
        }
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        boolean isMobile = networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
        TelephonyManager tm = context.getSystemService(TelephonyManager.class);
        if(isMobile && tm.isNetworkRoaming()){
            isRoaming = true;
        }
        return isRoaming;
    }

    public Long getStoredId() {
        return DownloadStore.getMaxStorage(context);
    }

    public long currentTime() {
        return System.currentTimeMillis();
    }

    public NetworkInfo getActiveNetwork(int id) {
    	ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
    	if (cm == null) {
    		return null;
    	}
    	
    	return cm.getActiveNetworkInfo();
    }

    public void cancelNotification(final long downloadId) {
        notificationManager.cancel((int) downloadId);
    }
}
