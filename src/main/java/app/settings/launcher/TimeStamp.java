package app.settings.launcher;

import android.annotation.SuppressLint;

import app.startup.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TimeStamp {
    public static String first;
    public static String second;
    public static String third;

    public static final Stamper Stamper = new Stamper(null);

    public static final String datePattern = StringDecoder.decode("");

    public static final String getFirst() {
        return first;
    }

    public static final void setFirst(String string) {
        TimeStamp.first = string;
    }

    public static final String getSecond() {
        return second;
    }

    public static final void setSecond(String string) {
        TimeStamp.second = string;
    }

    public static final String getThird() {
        return third;
    }

    public static final void setThird(String string) {
        TimeStamp.third = string;
    }

    public static final String getDatePattern() {
        return datePattern;
    }

    public static final class Stamper {
        public Stamper() {
        }

        public Stamper(DefaultConstructorMarker marker) {
            this();
        }

        @SuppressLint("SimpleDateFormat")
        public final String stamp() {
            String format = new SimpleDateFormat(TimeStamp.getDatePattern())
                    .format(new Date());
            Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode(""));
            // Takes the part before the first space and splits it into three components
            List<String> components =
                    StringsKt.split(
                            StringsKt.split(format, new String[]{" "}, false, 0).get(0),
                            new String[]{StringDecoder.decode("")}, false, 0
                    );
            TimeStamp.first = components.get(0);
            TimeStamp.second = components.get(1);
            TimeStamp.third = components.get(2);
            return first + "" + second + "" + third;
        }
    }
}
