package calendar.helper;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

import app.startup.StringDecoder;

/**
 * The coin-task page's calendar reminder: once the user turns the switch on (and grants the calendar
 * permissions), an hourly event with an alert is written into the first calendar of the device, so the user is
 * reminded when the next hourly coin task opens.
 */
public final class CalendarHelper {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        /** Writes the hourly reminder event; returns its id, or -1 when the device has no calendar. */
        public final long register(Context context) {
            ContentResolver resolver = context.getContentResolver();
            long calendarId = -1;
            try (Cursor c = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                    new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    calendarId = c.getLong(0);
                }
            }
            if (calendarId < 0) {
                return -1;
            }
            long hour = 3600000L;
            long start = System.currentTimeMillis() / hour * hour + hour;
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, StringDecoder.decode(""));
            event.put(CalendarContract.Events.DTSTART, start);
            event.put(CalendarContract.Events.DURATION, "PT10M");
            event.put(CalendarContract.Events.RRULE, "FREQ=HOURLY");
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            Uri uri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            if (uri == null) {
                return -1;
            }
            long eventId = Long.parseLong(uri.getLastPathSegment());
            ContentValues reminder = new ContentValues();
            reminder.put(CalendarContract.Reminders.EVENT_ID, eventId);
            reminder.put(CalendarContract.Reminders.MINUTES, 0);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            return eventId;
        }
    }

    private CalendarHelper() {
    }
}
