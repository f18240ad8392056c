/*
 * Implements AppInfo by delegating to an instance created from a class name. It caches the
 * delegate's version name and code at construction. Three getters are routed through
 * DeviceIdentity, so callers receive the resolved identity values instead of the delegate's raw
 * ones.
 */
package hw.info.report;

import android.text.TextUtils;
import android.util.Log;

import app.init.AppInfo;
import app.sdk.AppSdk;
import app.device2.PackageUtils;
import app.startup.StringDecoder;

import java.util.List;

// Wraps an AppInfo implementation that is created from its class name.
public class ReflectiveInfoProxy implements AppInfo {
   public final AppInfo delegate;
   public int versionCode;
   public String versionName;

   public ReflectiveInfoProxy(String providerClass) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
      // Class loading or instantiation errors propagate to the caller; no partial proxy is built.
      this.delegate = (AppInfo)Class.forName(providerClass).newInstance();
      this.versionName = this.delegate.getVersionName();
      this.versionCode = this.delegate.getVersionCode();
   }

   @Override
   public String getDeviceId() {
      return this.delegate.getDeviceId();
   }

   @Override
   public String getAppKey() {
      // Returns the resolved channel, whose fallback is the delegate's own getAppKey.
      // DeviceIdentity is given the delegate, not this proxy, so its fallbacks read the raw
      // values.
      return DeviceIdentity.getChannel(this.delegate);
   }

   @Override
   public String getExtra() {
      return this.delegate.getExtra();
   }

   @Override
   public String getChannel() {
      return this.delegate.getChannel();
   }

   @Override
   public int getVersionCode() {
      // A zero or negative cached value is replaced by the installed package's version code on
      // every call until a positive one is obtained.
      if (this.versionCode <= 0) {
         this.versionCode = PackageUtils.getVersionCode(AppSdk.getContext());
      }

      return this.versionCode;
   }

   @Override
   public String getVersionName() {
      // Asks the delegate again on each call while the cached name is empty. An error is logged
      // and the empty value is still returned.
      if (TextUtils.isEmpty(this.versionName)) {
         this.versionName = this.delegate.getVersionName();
      }

      if (TextUtils.isEmpty(this.versionName)) {
         Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
      }

      return this.versionName;
   }

   @Override
   public List<String> getSupportedAbis() {
      return this.delegate.getSupportedAbis();
   }

   @Override
   public String getDeviceModel() {
      return this.delegate.getDeviceModel();
   }

   @Override
   public String getSdkVersion() {
      // Returns the resolved appKey, whose fallback is the delegate's getSdkVersion.
      return DeviceIdentity.getAppKey(this.delegate);
   }

   @Override
   public boolean isDebugBuild() {
      return this.delegate.isDebugBuild();
   }

   @Override
   public String getAppName() {
      // Returns the resolved deviceId, whose fallback is the delegate's getAppName.
      return DeviceIdentity.getDeviceId(this.delegate);
   }

   @Override
   public String toString() {
      return "";
   }
}
