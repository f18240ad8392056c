package app.crash.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.prefs.ZipCache;
import app.crash.action.IoUtils;

public final class CrashReport implements Parcelable {

  public String title;
  public String details;
  public String stackTrace;
  public String threadName;
  public String deviceInfo;
  public String osVersion;
  public String appVersion;
  @Nullable
  public transient ZipCache callback;

  public CrashReport() {
  }

  public CrashReport(Parcel in) {
    title = in.readString();
    details = in.readString();
    stackTrace = in.readString();
    threadName = in.readString();
    deviceInfo = in.readString();
    osVersion = in.readString();
    appVersion = in.readString();
    callback = in.readParcelable(ZipCache.class.getClassLoader());
  }


  public CrashReport(CrashReport other, IoUtils.DialogType dialogType) {
    this.title = other.title;
    this.details = other.details;
    this.stackTrace = IoUtils.apply(other.stackTrace, dialogType);
    this.threadName = other.threadName;
    this.deviceInfo = other.deviceInfo;
    this.osVersion = other.osVersion;
    this.appVersion = other.appVersion;
    this.callback = other.callback;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeString(details);
    dest.writeString(stackTrace);
    dest.writeString(threadName);
    dest.writeString(deviceInfo);
    dest.writeString(osVersion);
    dest.writeString(appVersion);
    dest.writeParcelable(callback, flags);
  }

  @Override
  public String toString() {
    return "";
  }

  public static final Parcelable.Creator<CrashReport> CREATOR =
          new Parcelable.Creator<CrashReport>() {
            @Override
            public CrashReport createFromParcel(Parcel in) {
              return new CrashReport(in);
            }

            @Override
            public CrashReport[] newArray(int size) {
              return new CrashReport[size];
            }
          };


}
