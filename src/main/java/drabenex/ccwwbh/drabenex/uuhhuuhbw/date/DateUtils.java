package drabenex.ccwwbh.drabenex.uuhhuuhbw.date;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import app.startup.StringDecoder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 日期工具：解析、格式化与“今天”判断；SimpleDateFormat 按线程、按格式缓存。
 */
public final class DateUtils {

    public static final ThreadLocal<Map<String, SimpleDateFormat>> formatCache =
            new ThreadLocal<Map<String, SimpleDateFormat>>() {
                @Override
                public Map<String, SimpleDateFormat> initialValue() {
                    return new HashMap<>();
                }
            };

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static long todayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long parseToMillis(String time) {
        return parseToMillis(time, defaultDateFormat());
    }

    public static long parseToMillis(String time, @NonNull DateFormat dateFormat) {
        try {
            return dateFormat.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static String formatMillis(long time, @NonNull String dateFormat) {
        return formatMillis(time, getDateFormat(dateFormat));
    }

    public static String formatMillis(long time, @NonNull DateFormat dateFormat) {
        return dateFormat.format(new Date(time));
    }

    public static SimpleDateFormat defaultDateFormat() {
        return getDateFormat(StringDecoder.decode(""));
    }

    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat getDateFormat(String dateFormat) {
        Map<String, SimpleDateFormat> cache = formatCache.get();
        SimpleDateFormat format = cache.get(dateFormat);
        if (format == null) {
            format = new SimpleDateFormat(dateFormat);
            cache.put(dateFormat, format);
        }
        return format;
    }

    public static boolean isToday(long millis) {
        long startMillis = todayStartMillis();
        // 一天的毫秒数
        return millis >= startMillis && millis < startMillis + 86400000L;
    }

}
