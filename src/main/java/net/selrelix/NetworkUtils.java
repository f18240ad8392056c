package net.selrelix;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowThread;

import app.device2.ContextHelper;
import app.device2.ReflectUtil;
import app.device2.DeviceChecks;
import app.device2.PermissionUtils;

import app.startup.StringDecoder;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;

public class NetworkUtils {

    public static ArrayList<NetworkInterfaceInfo> cachedInterfaces = new ArrayList<>();
    public static volatile String userAgent = null;

    // Keeps printable ASCII and escapes every other character
    public static String escapeString(String str) {
        StringBuffer sb = new StringBuffer();
        int len = str.length();

        for (int i = 0; i < len; i++) {
            char ch = str.charAt(i);
            if (ch <= 31 || ch >= 127) {
                sb.append(String.format(StringDecoder.decode(""), (int) ch));
            } else {
                sb.append(ch);
            }
        }

        return sb.toString();
    }

    public static String escapeText(String str) {
        return escapeString(str);
    }

    public static byte getNetworkClassFromType(Context context, int networkType) {
        byte networkClass = 0;
        switch (networkType) {
            case 0:
                networkClass = -2;
                break;
            case 1:
                networkClass = 2;
                break;
            case 2:
            case 4:
            case 11:
            case 16:
                networkClass = 2;
                break;
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
            case 17:
            case 18:
                networkClass = 3;
                break;
            case 13:
                if (adjustTypeForServiceState(context, networkType) == 20) {
                    networkClass = 5;
                } else {
                    networkClass = 4;
                }
                break;
            case 19:
                networkClass = 4;
                break;
            case 20:
                networkClass = 5;
                break;
            default:
                networkClass = -2;
                break;
        }

        return networkClass;
    }

    public static byte getTelephonyNetworkClass(Context context) {
        byte networkClass = 0;

        TelephonyManager telephonyManager = (TelephonyManager) ContextHelper.getSystemService(context, TelephonyManager.class);
        if (telephonyManager != null) {
            networkClass = getNetworkClassFromType(context, telephonyManager.getNetworkType());
        }

        return networkClass;
    }

    @SuppressLint("MissingPermission")
    public static int adjustTypeForServiceState(Context context, int networkType) {
        int adjustedType = networkType;
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
            if (context.checkSelfPermission(StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
                try {
                    TelephonyManager tm = context.getSystemService(TelephonyManager.class);
                    int subId = getDefaultDataSubId();
                    ServiceState serviceInfo = null;
                    if (subId == -1) {
                        if (tm != null) {
                            serviceInfo = tm.getServiceState();
                        }
                    } else {
                        if (context.getApplicationInfo().targetSdkVersion <= Build.VERSION_CODES.P) {
                            Method getServiceState = TelephonyManager.class.getDeclaredMethod(StringDecoder.decode(""), Integer.TYPE);
                            getServiceState.setAccessible(true);
                            Object ssInfo = getServiceState.invoke(tm, subId);
                            serviceInfo = (ServiceState) ssInfo;
                        } else {
                            Object result = ReflectUtil.invokeMethod(tm, StringDecoder.decode(""), StringDecoder.decode(""),
                                    new Class[]{int.class}, subId);
                            if (!(result instanceof ServiceState)) {
                                result = null;
                            }
                            ServiceState srv = (ServiceState) result;
                            serviceInfo = srv;
                        }
                        ServiceState resolvedState;
                        if (serviceInfo != null) {
                            resolvedState = serviceInfo;
                        } else if (tm != null) {
                            resolvedState = tm.getServiceState();
                        } else {
                            resolvedState = null;
                        }

                        serviceInfo = resolvedState;
                    }

                    if (serviceInfo != null && isTunnelName(serviceInfo.toString())) {

                        adjustedType = 20;
                    }
                } catch (Throwable ex) {
                }
            }
        }
        return adjustedType;
    }


    public static int getDefaultDataSubId() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                SubscriptionManager.getDefaultDataSubscriptionId() : -1;
    }
    public static boolean isVpnConnected(Context context, String networkInfoTypeName) {
        boolean isVpn = false;
        ConnectivityManager cm = (ConnectivityManager) ContextHelper.getSystemService(context, ConnectivityManager.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = cm.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                if (caps != null) {
                    isVpn = caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Network[] networks = cm.getAllNetworks();
            if (networks != null) {
                // The last connected network with capabilities decides
                for (Network network : networks) {
                    NetworkInfo networkInfo = cm.getNetworkInfo(network);
                    if (networkInfo != null && networkInfo.isConnected()) {
                        NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                        if (caps != null) {
                            isVpn = caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                        }

                    }
                }
            }
        } else {

            {
                String typeName = networkInfoTypeName;
                if (TextUtils.isEmpty(networkInfoTypeName)) {
                    cm  = context.getSystemService(ConnectivityManager.class);
                    if (PermissionUtils.getPermissionStatus(context, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
                        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                        if (networkInfo != null) {
                            networkInfoTypeName = networkInfo.getTypeName();
                        }
                    }
                    typeName = networkInfoTypeName;
                }
                if (!TextUtils.isEmpty(typeName)) {
                    isVpn = typeName.startsWith(StringDecoder.decode(""));
                }
            }
        }
        return isVpn;
    }

    public static boolean isLocalAddress(Context context, InetAddress inetAddress) {
        boolean isLocal = false;
        if (inetAddress instanceof Inet4Address) {
            String hostAddress = ((Inet4Address) inetAddress).getHostAddress();
            if (hostAddress.startsWith(StringDecoder.decode("")) || hostAddress.startsWith(StringDecoder.decode(""))) {
                isLocal = true;
            }
        }
        return isLocal;
    }

    public static byte getNetworkClassForAddress(Context context, InetAddress address) {
        if (isWifiConnected(context)) {
            return isLocalAddress(context, address) ? (byte) 8 : (byte) 9;
        }
        return getTelephonyNetworkClass(context);
    }

    public static byte getNetworkClass(Context context) {
        byte networkClass = -1;
        if (isNetworkAvailable(context)) {
            if (isWifiConnected(context)) {
                    networkClass = 9;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                networkClass = getActiveNetworkClass(context);
            } else {
                networkClass = getTelephonyNetworkClass(context);
            }
        }

        return networkClass;
    }

    public static byte getActiveNetworkClass(Context context) {
        byte networkClass = 0;

        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                networkClass = getNetworkClassFromType(context, activeNetworkInfo.getSubtype());
            }
        }

        return networkClass;
    }


    public static boolean isNetworkAvailable(Context context) {
        boolean available = false;

        try {
            if (((ConnectivityManager) ContextHelper.getSystemService(context, ConnectivityManager.class)).getActiveNetworkInfo() != null) {
                available = true;
            }
        } catch (Throwable ignored) {
        }

        return available;
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ContextHelper.getSystemService(context, ConnectivityManager.class);
        NetworkInfo wifiInfo = null;

        try {
            wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception ignored) {
        }

        if (wifiInfo != null) {
            return wifiInfo.isConnected();
        } else {
            return false;
        }
    }

    public static class NetworkInterfaceInfo {

        public boolean isUp;
        public String name;
        public byte[] hardwareAddress;
        @Override
        public String toString() {
            return super.toString();
        }
    }
    public static ArrayList<NetworkInterfaceInfo> getHardwareInterfaces() {
        if (!cachedInterfaces.isEmpty()) {
            return cachedInterfaces;
        }
        try {
            Enumeration<NetworkInterface> intfs = NetworkInterface.getNetworkInterfaces();

            HashSet<String> prefixes = new HashSet<>(7);
            prefixes.add(StringDecoder.decode(""));
            prefixes.add(StringDecoder.decode(""));
            prefixes.add(StringDecoder.decode(""));
            prefixes.add(StringDecoder.decode(""));
            prefixes.add(StringDecoder.decode(""));

            while (intfs.hasMoreElements()) {
                NetworkInterface intf = intfs.nextElement();

                String name = intf.getDisplayName();
                if (TextUtils.isEmpty(name)) {
                    continue;
                }
                name = name.toLowerCase();
                if (!prefixes.contains(name)) {
                    continue;
                }
                byte[] macBytes = intf.getHardwareAddress();
                if (macBytes == null) {
                    continue;
                }
                NetworkInterfaceInfo info = new NetworkInterfaceInfo();
                info.name = name;
                info.hardwareAddress = macBytes;
                info.isUp = intf.isUp();
                cachedInterfaces.add(info);
            }
        } catch (SocketException ignored) {
        }
        return cachedInterfaces;
    }


    public static String getUserAgent(Context context) {
        if (DeviceChecks.isSuspectedNewDevice())
        {
            return StringDecoder.decode("");
        }
        else {
            return loadUserAgent(context);
        }
    }

    // Returns the system property value at once and refreshes it from WebView in the background
    public static String loadUserAgent(Context context) {
        if (userAgent == null) {
            synchronized (NetworkUtils.class) {
                if (userAgent == null) {
                    String property = System.getProperty(StringDecoder.decode(""));
                    if (TextUtils.isEmpty(property)) {
                        property = "";
                    }

                    userAgent = escapeString(property);
                        UserAgentThread thread = new UserAgentThread(context);
                    ShadowThread.setThreadName(thread,StringDecoder.decode(""));
                    thread.start();
                }
            }
        }
        return userAgent;
    }


    public static String getWifiInfo(Context context) {
        if (PermissionUtils.getPermissionStatus(context,StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            try {
                WifiManager wifiManager = (WifiManager) ContextHelper.getSystemService(context, WifiManager.class);
                if (wifiManager == null) {
                    return StringDecoder.decode("");
                }

                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo == null) {
                    return StringDecoder.decode("");
                }
                String ssid = wifiInfo.getSSID();
                String bssid = wifiInfo.getBSSID();
                return ssid + StringDecoder.decode("") + bssid;
            } catch (Throwable ignore) {
            }
        }
        return StringDecoder.decode("");
    }


    public static String setUserAgent(String ua) {
        userAgent = ua;
        return ua;
    }

    public static boolean isVpnEnabled(Context context) {
        return isVpnConnected(context, null);
    }

    public static boolean isRoaming(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) ContextHelper.getSystemService(context, TelephonyManager.class);
        return telephonyManager.isNetworkRoaming();
    }
    public static boolean isProxyEnabled() {
        String proxyAddress = Proxy.getDefaultHost();
        return !TextUtils.isEmpty(proxyAddress);
    }

    public static boolean isTunnelName(String ifaceName) {
        if (!TextUtils.isEmpty(ifaceName) && (ifaceName.contains(StringDecoder.decode("")) || ifaceName.contains(StringDecoder.decode("")))) {
            return true;
        } else {
            return false;
        }
    }


}
