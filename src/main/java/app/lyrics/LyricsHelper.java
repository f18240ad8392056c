package app.lyrics;

import android.content.Context;
import android.text.TextUtils;

import app.startup.StringDecoder;
import app.update.check.UpdateManager;
import app.update.check.VersionEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.TypeCastException;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class LyricsHelper {
    public static final Codec codec;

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
        codec = new Codec(null);
    }

    public static final class Codec {
        public Codec() {
        }

        public Codec(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final Cue parseCue(String cue) {
            try {
                JSONObject json = new JSONObject(cue);
                String title = json.getString(StringDecoder.decode(""));
                Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode(""));
                String artist = json.getString(StringDecoder.decode(""));
                Intrinsics.checkNotNullExpressionValue(artist, StringDecoder.decode(""));
                long duration = json.getLong(StringDecoder.decode(""));
                int start = json.getInt(StringDecoder.decode(""));
                int end = json.getInt(StringDecoder.decode(""));
                return new Cue(title, artist, duration, start, end);
            } catch (Exception e) {
                return null;
            }
        }

        public final int parseStart(String cue) {
            Cue cueObj = parseCue(cue);
            if (null != cueObj) {
                return cueObj.getStart();
            }
            return -1;
        }

        public final String parseTitle(String cue) {
            Cue cueObj = parseCue(cue);
            if (null != cueObj) {
                return cueObj.getTitle();
            }
            return null;
        }

        public final LineList parseSegments(String content) throws JSONException {
            if (TextUtils.isEmpty(content)) {
                return new LineList(new ArrayList());
            }
            List<VersionEntry> segmentList = new ArrayList<>();
            JSONObject json = new JSONObject(content);
            JSONArray rawList = new JSONArray(json.getString(StringDecoder.decode("")));
            int segCnt = rawList.length();
            int i = 0;
             while (i < segCnt) {
                Object jsonValue = rawList.get(i);
                if (null == jsonValue) {
                    throw new TypeCastException(StringDecoder.decode(""));
                }
                JSONObject jsonSeg = (JSONObject) jsonValue;
                String text = jsonSeg.getString(StringDecoder.decode(""));
                String strRate = jsonSeg.getString(StringDecoder.decode(""));
                Intrinsics.checkNotNullExpressionValue(strRate, StringDecoder.decode(""));
                float rate = Float.parseFloat(strRate);
                segmentList.add(new VersionEntry(text, rate));
                i++;
            }
            return new LineList(segmentList);
        }

        public final String formatDuration(long duration) {
            long totalSeconds = (long) Math.ceil(((float) duration) * 1.0f / 1000);
            StringBuilder timeBuilder = new StringBuilder();
            int second = (int) (totalSeconds % 60);
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = String.format(StringDecoder.decode(""), Arrays.copyOf(new Object[]{Integer.valueOf(second)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode(""));
            timeBuilder.append(format);
            long minutes = totalSeconds / 60;
            int minute = (int) (minutes % 60);
            String modeModeStr;
            if (0 != minute) {
                StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
                modeModeStr = String.format(StringDecoder.decode(""), Arrays.copyOf(new Object[]{Integer.valueOf(minute)}, 1));
                Intrinsics.checkNotNullExpressionValue(modeModeStr, StringDecoder.decode(""));
            } else {
                modeModeStr = StringDecoder.decode(minutes > 59 ? "" : "");
            }
            timeBuilder.insert(0, modeModeStr);
            long hours = minutes / 60;
            if (0 != hours) {
                timeBuilder.insert(0, hours + ":");
            }
            String time = timeBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(time, StringDecoder.decode(""));
            return time;
        }

        public final String wrapInJson(String cue) throws JSONException {
            Intrinsics.checkNotNullParameter(cue, StringDecoder.decode(""));
            JSONObject json = new JSONObject(cue);
            json.put(StringDecoder.decode(""), "");
            String result = json.toString();
            Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(""));
            return result;
        }

        public final String serializeCue(String title, String artist, long duration, int start, int end) throws JSONException {
            Intrinsics.checkNotNullParameter(title, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(artist, StringDecoder.decode(""));
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), title);
            json.put(StringDecoder.decode(""), artist);
            json.put(StringDecoder.decode(""), duration);
            json.put(StringDecoder.decode(""), start);
            json.put(StringDecoder.decode(""), end);
            String result = json.toString();
            Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(""));
            return result;
        }

        public final String serializeSegments(List<VersionEntry> segmentList) throws JSONException {
            if (null == segmentList) {
                return "";
            }
            JSONObject json = new JSONObject();
            JSONArray mainArray = new JSONArray();
            for (VersionEntry segment : segmentList) {
                String seg = segment.getName();
                float rate = segment.getScore();
                JSONObject obj = new JSONObject();
                obj.put(StringDecoder.decode(""), seg);
                obj.put(StringDecoder.decode(""), String.valueOf(rate));
                mainArray.put(obj);
            }
            String segStr = mainArray.toString();
            Intrinsics.checkNotNullExpressionValue(segStr, StringDecoder.decode(""));
            json.put(StringDecoder.decode(""), segStr);
            String result = json.toString();
            Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(""));
            return result;
        }

        public final boolean exportLyrics(Context context, String path, List<? extends VersionEntry> offlineLyrics, String title, String duration) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(path, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(offlineLyrics, StringDecoder.decode(""));
            return new UpdateManager().checkUpdate(context, path, (List) offlineLyrics, title, duration);
        }

        public final boolean matchesFilter(String title, String artist) {
            boolean containsSearch = false;
            boolean hasSearchInTitle = TextUtils.isEmpty(title) ? false : true;
            if (hasSearchInTitle) {
                if (title == null) {
                    Intrinsics.throwNpe();
                }
                if (null == title) {
                    throw new TypeCastException(StringDecoder.decode(""));
                }
                String lowerCase = title.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCase, StringDecoder.decode(""));
                String lowerCase2 = StringDecoder.decode("").toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCase2, StringDecoder.decode(""));
                if (StringsKt.contains(lowerCase, lowerCase2, false)) {
                    containsSearch = true;
                } else {
                    String lowerCase3 = title.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerCase3, StringDecoder.decode(""));
                    String lowerCase4 = StringDecoder.decode("").toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerCase4, StringDecoder.decode(""));
                    containsSearch = StringsKt.contains(lowerCase3, lowerCase4, false);
                }
            }
            boolean containMatchInArtist = false;
            if (!TextUtils.isEmpty(artist)) {
                if (artist == null) {
                    Intrinsics.throwNpe();
                }
                if (null == artist) {
                    throw new TypeCastException(StringDecoder.decode(""));
                }
                String lowerCase5 = artist.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCase5, StringDecoder.decode(""));
                containMatchInArtist = StringsKt.startsWith(lowerCase5, StringDecoder.decode(""), false);
            }
            return containsSearch || containMatchInArtist;
        }
    }
}
