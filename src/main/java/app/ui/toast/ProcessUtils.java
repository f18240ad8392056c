package app.ui.toast;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;

import app.startup.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * @description 进程工具类，获取当前进程名
 */
public final class ProcessUtils {
    public final static class ProcessUtilsCompanion {
        public ProcessUtilsCompanion() {
        }

        @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
        public String getProcessName() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return Application.getProcessName();
            }
            String processName = null;
            try {
                BufferedReader reader = new BufferedReader(
                        new FileReader(new File(StringDecoder.decode("") + android.os.Process.myPid() + StringDecoder.decode(""))));
                CharSequence line = reader.readLine();
                Intrinsics.checkNotNullExpressionValue(line, StringDecoder.decode(""));

                // 去除首尾的空白字符
                int startIndex = 0;
                int endIndex = line.length() - 1;
                boolean startFound = false;

                while (startIndex <= endIndex) {
                    int index = (
                            !startFound
                    ) ? startIndex : endIndex;
                    boolean match =
                            (Intrinsics.compare(line.charAt(index), 32) <= 0);
                    if (!startFound) {
                        if (!match) {
                            startFound = true;
                        } else {
                            ++startIndex;
                        }
                    } else if (!match) break;
                    else --endIndex;
                }

                processName = line.subSequence
                        (startIndex, endIndex + 1).toString();

                reader.close();
            } catch (Exception e) {
            }
            String str = processName;
            if (str != null) {
                return str;
            } else {
                try {
                    Method declaredMethod = Class.forName(
                            StringDecoder.decode(""),
                            false,
                            Application.class.getClassLoader()
                    ).getDeclaredMethod(StringDecoder.decode(""));
                    declaredMethod.setAccessible(true);
                    Object activityThread = declaredMethod.invoke(null);
                    if (activityThread instanceof String) {
                        return (String) activityThread;
                    }
                } catch (Throwable e) {
                }
                return null;
            }
        }
    }

    public static final ProcessUtilsCompanion companion = new ProcessUtilsCompanion();
}
