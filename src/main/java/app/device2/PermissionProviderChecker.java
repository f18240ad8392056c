package app.device2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import app.startup.StringDecoder;

public class PermissionProviderChecker {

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
    }

    public static boolean hasProviderPermission(Context context) {
        String flagKey = StringDecoder.decode("");
        if (((ProviderCheck.PrefsHelper) null).getBoolean(context, flagKey, false)) {
            return true;
        }
        // query the permission provider when it is available
        if (ProviderCheck.isProviderAvailable(context)) {
            List<ProviderRecord> records = queryRecords(context);
            for (ProviderRecord record : records) {
                if (record.key.equals(StringDecoder.decode(""))) {
                    return record.enabled == 1;
                }
            }
            for (ProviderRecord record : records) {
                if (record.key.equals(StringDecoder.decode("")) && record.enabled == 1) {
                    return true;
                }
            }
        } else {
            return ((ProviderCheck.PrefsHelper) null).getBoolean(context, StringDecoder.decode(""), false);
        }
        return false;
    }

    /**
     * Builds the query selection from the key-value pairs.
     */
    public static String buildSelection(List<Pair<String, String>> keyValues) {
        StringBuffer selection = new StringBuffer();
        for (int i = 0; i < keyValues.size(); i++) {
            selection.append(StringDecoder.decode(""));
            selection.append(StringDecoder.decode(""));
            selection.append(StringDecoder.decode(""));
            selection.append(StringDecoder.decode(""));
            selection.append(keyValues.get(i).first);
            selection.append(StringDecoder.decode(""));
            selection.append(StringDecoder.decode(""));
            selection.append(StringDecoder.decode(""));
            selection.append(StringDecoder.decode(""));
            selection.append(StringDecoder.decode(""));
            selection.append(keyValues.get(i).second);
            selection.append(StringDecoder.decode(""));
            selection.append(StringDecoder.decode(""));
            if (i + 1 < keyValues.size()) {
                selection.append(StringDecoder.decode(""));
            }
        }
        return selection.toString();
    }

    public static List<ProviderRecord> queryRecords(Context context) {
        List<Pair<String, String>> permissionKeys = new ArrayList<Pair<String, String>>(6);
        permissionKeys.add(new Pair<String, String>(StringDecoder.decode(""), StringDecoder.decode("")));
        permissionKeys.add(new Pair<String, String>(StringDecoder.decode(""), StringDecoder.decode("")));
        permissionKeys.add(new Pair<String, String>(StringDecoder.decode(""), StringDecoder.decode("")));
        permissionKeys.add(new Pair<String, String>(StringDecoder.decode(""), StringDecoder.decode("")));
        String selection = buildSelection(permissionKeys);
        Uri uri = Uri.parse(ProviderCheck.buildPath(context, StringDecoder.decode("")));

        List<ProviderRecord> permissions = new ArrayList<ProviderRecord>(4);
        final Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    String key = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                    int enabled = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
                    int value = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));

                    permissions.add(new ProviderRecord(key, enabled, value));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return permissions;
    }

    public static class ProviderRecord {
        public String key;
        public int enabled;

        public ProviderRecord(String key, int enabled, int value) {
            this.key = key;
            this.enabled = enabled;
        }
    }

}
