package app.util.storage;

import android.content.Context;

import data.log.model.LogRecord;
import hw.info.report.EventLogger;
import app.sdk.AppSdk;
import app.startup.StringDecoder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EventFileStore {

    public static void mergeEventFiles() {
        File dir = new File("" + AppSdk.getContext().getFilesDir());
        List<LogRecord> large_events = new ArrayList<LogRecord>();

        String[] files = dir.list();

        if (hasForeignFile(files, StringDecoder.decode(""))) {
            for (int index = 0; index < files.length; index++) {
                if (files[index] != null && files[index].contains(StringDecoder.decode(""))) {
                    large_events.addAll(readEvents(files[index]));
                }
            }

            writeEvents(large_events, NameHelper.getProcessName() +
                    StringDecoder.decode("") +
                    StringDecoder.decode(""));
        }
    }

    public static List<LogRecord> readEvents(String filename) {
        List<LogRecord> events_array = new ArrayList<LogRecord>();
        ObjectInputStream ois = null;

        try {
            File events_file = new File(AppSdk.getContext().getFilesDir()
                    + StringDecoder.decode("") + filename);

            if (fileSize(events_file) > 2097152) {
                EventLogger.logEvent(31);
                AppSdk.getContext().deleteFile(filename);
            } else {

                ois = new ObjectInputStream(AppSdk.getContext().openFileInput(filename));
                events_array = Arrays.asList((LogRecord[]) ois.readObject());

                AppSdk.getContext().deleteFile(filename);
            }
        } catch (FileNotFoundException e) {
        } catch (ClassNotFoundException e) {

        } catch (IOException e) {
            // Catches EOFException and StreamCorruptedException

        } finally {
            try {
                if (ois != null) ois.close();
            } catch (IOException e) {

            }
        }

        return events_array;
    }

    public static void mergeEventFilesAlt() {
        File dir = new File("" + AppSdk.getContext().getFilesDir());
        List<LogRecord> large_events = new ArrayList<LogRecord>();

        String[] files = dir.list();
        if (hasForeignFile(files, StringDecoder.decode(""))) {
            for (int index = 0; index < files.length; index++) {
                if (files[index] != null && files[index].contains(StringDecoder.decode(""))) {
                    large_events.addAll(readEventsLegacy(files[index]));
                }
            }

            writeEventsLegacy(large_events, NameHelper.getProcessName() +
                    StringDecoder.decode("") +
                    StringDecoder.decode(""));
        }
    }

    public static boolean writeEvents(List<LogRecord> events, String filename) {
        boolean success = false;
        ObjectOutputStream oos = null;

        try {
            if (events != null && events.size() > 0) {
                List<LogRecord> old_events = new ArrayList<LogRecord>();

                old_events.addAll(readEvents(filename));
                old_events.addAll(events);

                oos = new ObjectOutputStream(new BufferedOutputStream(
                        (AppSdk.getContext().openFileOutput(filename, Context.MODE_PRIVATE))));

                LogRecord[] array = new LogRecord[old_events.size()];
                old_events.toArray(array);
                oos.writeObject(array);

                success = true;
            }
        } catch (Exception e) {

        } finally {
            try {
                if (oos != null) oos.close();
            } catch (Exception e) {

            }
        }

        return success;
    }

    public static void consolidateCache() {
        File dir = new File("" + AppSdk.getContext().getFilesDir());
        List<LogRecord> large_events = new ArrayList<LogRecord>();

        String[] files = dir.list();
        if (hasForeignFile(files, StringDecoder.decode(""))) {
            for (int index = 0; index < files.length; index++) {
                if (files[index] != null && files[index].contains(StringDecoder.decode(""))) {
                    large_events.addAll(readEvents(files[index]));
                }
            }

            writeEvents(large_events, NameHelper.getProcessName() +
                    StringDecoder.decode("") +
                    StringDecoder.decode(""));
        }
    }

    public static long fileSize(File file) {
        long size = 0;

        if (file.exists() && file.isFile()) {
            size = file.length();
        }

        return size;
    }


    public static List<LogRecord> readEventsLegacy(String file_name) {
        List<LogRecord> events_array = new ArrayList<>();
        ObjectInputStream ois = null;

        try {
            File events_file = new File(AppSdk.getContext().getFilesDir()
                    + StringDecoder.decode("") + file_name);

            if (fileSize(events_file) > 2097152) {
                EventLogger.logEvent(30);
                AppSdk.getContext().deleteFile(file_name);
            } else {

                ois = new ObjectInputStream(AppSdk.getContext().openFileInput(file_name));
                events_array = Arrays.asList((LogRecord[]) ois.readObject());

                AppSdk.getContext().deleteFile(file_name);
            }
        } catch (Exception caught) {
        } finally {
            try {
                if (ois != null) ois.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        return events_array;
    }

    public static void consolidateLegacyCache() {
        File target_dir = new File("" + AppSdk.getContext().getFilesDir());
        List<LogRecord> large_events = new ArrayList<>();

        String[] files = target_dir.list();
        if (hasForeignFile(files, StringDecoder.decode(""))) {
            for (int i = 0; i < files.length; i++) {
                if (files[i] != null && files[i].contains(StringDecoder.decode(""))) {
                    large_events.addAll(readEventsLegacy(files[i]));
                }
            }

            writeEventsLegacy(large_events, NameHelper.getProcessName() +
                    StringDecoder.decode("") +
                    StringDecoder.decode(""));
        }

    }

    public static boolean writeEventsLegacy(List<LogRecord> events, String fileName) {
        boolean success = false;

        if (events != null && events.size() > 0) {
            List<LogRecord> old_events = new ArrayList<>();

            old_events.addAll(readEventsLegacy(fileName));
            old_events.addAll(events);

            ObjectOutputStream oos = null;
            try {
                oos = new ObjectOutputStream(new BufferedOutputStream(
                        (AppSdk.getContext().openFileOutput(fileName, Context.MODE_PRIVATE))));

                LogRecord[] array = new LogRecord[old_events.size()];
                old_events.toArray(array);
                oos.writeObject(array);

                success = true;
            } catch (Exception e) {
            } finally {
                try {
                    if (oos != null) oos.close();
                } catch (Exception e) {

                }
            }
        }

        return success;
    }

    // Returns true if some file name contains the marker and is not this process's own file
    public static boolean hasForeignFile(String[] files, String string) {
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].contains(string) && !(files[i].equals(NameHelper.getProcessName() + string))) {
                    return true;
                }
            }
        }
        return false;
    }
}
