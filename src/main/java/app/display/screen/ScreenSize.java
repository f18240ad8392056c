package app.display.screen;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScreenSize {
    public static final Metrics METRICS = new Metrics(null);

    public static final class Metrics {


        public Metrics() {

        }


        public final int getWidth(Context mContext) {
            Intrinsics.checkNotNullParameter(mContext, StringDecoder.decode(""));
            Object sys_service = mContext.getSystemService(WindowManager.class);
            if (sys_service == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            } else {
                WindowManager wm = (WindowManager) sys_service;
                Point outSize = new Point();
                int SDK_INT = Build.VERSION.SDK_INT;
                Display display = wm.getDefaultDisplay();
                if (SDK_INT >= 17) {
                    display.getRealSize(outSize);
                } else {
                    display.getSize(outSize);
                }

                return outSize.x;
            }
        }

        public final int getHeight(Context mContext) {
            Intrinsics.checkNotNullParameter(mContext, StringDecoder.decode(""));
            Object sys_service = mContext.getSystemService(WindowManager.class);
            if (sys_service == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            } else {
                WindowManager wm = (WindowManager) sys_service;
                Point outSize = new Point();
                int SDK_INT = Build.VERSION.SDK_INT;
                Display display = wm.getDefaultDisplay();
                if (SDK_INT >= 17) {
                    display.getRealSize(outSize);
                } else {
                    display.getSize(outSize);
                }

                return outSize.y;
            }
        }

        public Metrics(DefaultConstructorMarker par1) {
            this();
        }
    }
}
