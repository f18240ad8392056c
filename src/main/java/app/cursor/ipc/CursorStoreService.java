package app.cursor.ipc;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hosts CursorService for the app's processes: each file is the SharedPreferences file of that name (as PrefsStore
 * reads it), and each change is told to the listeners of its file or key.
 */
public class CursorStoreService extends Service {
    private final Map<String, List<ResultCallback>> listeners = new HashMap<>();

    private final CursorService.CursorServiceStub binder = new CursorService.CursorServiceStub() {
        @Override public void addListener(String filename, String key, ResultCallback listener) { listen(filename + '/' + key, listener, false); }
        @Override public void setListener(String filename, String key, ResultCallback listener) { listen(filename + '/' + key, listener, true); }
        @Override public void registerListener(String filename, ResultCallback listener) { listen(filename, listener, false); }

        @Override public void unregisterListener(String tableName, ResultCallback listener) {
            synchronized (listeners) {
                for (List<ResultCallback> list : listeners.values()) {
                    list.removeIf(l -> l.asBinder() == listener.asBinder());
                }
            }
        }

        @Override public boolean containsKey(String tableName, String id) { return prefs(tableName).contains(id); }

        @Override public boolean putBooleanIfAbsent(String tableName, String id, boolean present) {
            synchronized (this) {
                if (prefs(tableName).contains(id)) return false;
                putBoolean(tableName, id, present);
                return true;
            }
        }

        @Override public void putString(String tableName, String id, String value) { changed(tableName, id, prefs(tableName).edit().putString(id, value)); }
        @Override public void putStringList(String tableName, String id, List<String> value) { putString(tableName, id, new JSONArray(value).toString()); }
        @Override public void putInt(String tableName, String id, int value) { changed(tableName, id, prefs(tableName).edit().putInt(id, value)); }
        @Override public void putLong(String tableName, String id, long value) { changed(tableName, id, prefs(tableName).edit().putLong(id, value)); }
        @Override public void putFloat(String tableName, String id, float value) { changed(tableName, id, prefs(tableName).edit().putFloat(id, value)); }
        @Override public void putBoolean(String tableName, String id, boolean value) { changed(tableName, id, prefs(tableName).edit().putBoolean(id, value)); }
        @Override public void removeEntry(String tableName, String id) { changed(tableName, id, prefs(tableName).edit().remove(id)); }

        @Override public void putBundle(String tableName, Bundle value) {
            PrefsStore.putBundle(CursorStoreService.this, tableName, value);
            PrefsStore.notifyUpdate(CursorStoreService.this, tableName);
            for (String key : value.keySet()) tell(tableName, key);
        }

        @Override public void putAll(String tableName, Map data) {
            Bundle bundle = new Bundle();
            for (Object entry : data.entrySet()) {
                Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
                Object v = e.getValue();
                if (v instanceof String) bundle.putString((String) e.getKey(), (String) v);
                else if (v instanceof Integer) bundle.putInt((String) e.getKey(), (Integer) v);
                else if (v instanceof Long) bundle.putLong((String) e.getKey(), (Long) v);
                else if (v instanceof Float) bundle.putFloat((String) e.getKey(), (Float) v);
                else if (v instanceof Boolean) bundle.putBoolean((String) e.getKey(), (Boolean) v);
            }
            putBundle(tableName, bundle);
        }

        @Override public void remove(String tableName) {
            List<String> keys = new ArrayList<>(prefs(tableName).getAll().keySet());
            prefs(tableName).edit().clear().commit();
            for (String key : keys) tell(tableName, key);
        }

        /** The file's entries as rows of (key, value as text). */
        @Override public CursorWindow getWindow(String tableName) {
            CursorWindow window = new CursorWindow(tableName);
            window.setNumColumns(2);
            for (Map.Entry<String, ?> e : prefs(tableName).getAll().entrySet()) {
                int row = window.getNumRows();
                if (!window.allocRow() || !window.putString(e.getKey(), row, 0)
                        || !window.putString(String.valueOf(e.getValue()), row, 1)) break;
            }
            return window;
        }

        @Override public String getString(String tableName, String id, String present) { return PrefsStore.getString(CursorStoreService.this, tableName, id, present); }

        @Override public List<String> getStringList(String tableName, String id) {
            String text = getString(tableName, id, null);
            if (text == null) return null;
            try {
                JSONArray array = new JSONArray(text);
                List<String> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) list.add(array.getString(i));
                return list;
            } catch (JSONException e) {
                return null;
            }
        }

        @Override public float getFloat(String tableName, String id, float present) {
            try { return prefs(tableName).getFloat(id, present); } catch (ClassCastException e) { return present; }
        }

        @Override public int getInt(String tableName, String id, int present) { return PrefsStore.getInt(CursorStoreService.this, tableName, id, present); }

        @Override public long getLong(String tableName, String id, long present) {
            try { return prefs(tableName).getLong(id, present); } catch (ClassCastException e) { return present; }
        }
    };

    private SharedPreferences prefs(String file) {
        return getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    private void changed(String file, String key, SharedPreferences.Editor editor) {
        editor.commit();
        tell(file, key);
    }

    private void listen(String name, ResultCallback listener, boolean only) {
        synchronized (listeners) {
            List<ResultCallback> list = listeners.computeIfAbsent(name, n -> new ArrayList<>());
            if (only) list.clear();
            list.add(listener);
        }
    }

    private void tell(String file, String key) {
        List<ResultCallback> heard = new ArrayList<>();
        synchronized (listeners) {
            if (listeners.containsKey(file)) heard.addAll(listeners.get(file));
            if (listeners.containsKey(file + '/' + key)) heard.addAll(listeners.get(file + '/' + key));
        }
        for (ResultCallback listener : heard) {
            try {
                listener.onResult(file, key);
            } catch (RemoteException gone) {
                unregister(listener);
            }
        }
    }

    private void unregister(ResultCallback listener) {
        try {
            binder.unregisterListener(null, listener);
        } catch (RemoteException ignored) {
            // local call
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
