package app.settings.launcher;

import app.startup.StringDecoder;

import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Intrinsics;

/**
 * description: 时间格式化工具类
 */
public final class TimeFormatter {
    public static final TimeFormatter INSTANCE = new TimeFormatter();

    public final String timestamp() {
        String format = new SimpleDateFormat(StringDecoder.decode(""))
                .format(
                        System.currentTimeMillis()
                );
        Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode(""));
        return format;
    }

    public final String currentTime() {
        String format = new SimpleDateFormat(StringDecoder.decode(""))
                .format(
                        System.currentTimeMillis()
                );
        Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode(""));
        return format;
    }
}
