package hw.wlu.wh.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.FileObserver;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.device.DeviceIds;
import app.device2.DeviceInfo;
import app.sdk.AppSdk;
import app.startup.StringDecoder;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;

/**
 * 设备ID辅助类
 */
public class DeviceIdHelper {
    public static final String recentKey;
    public static volatile DeviceIdHelper instance;
    public volatile CacheWatcher watcher;
    public volatile IdStore idStore;
    public volatile File cacheDir;

    static {
        // Only the fifth decoded string is kept; the others are decoded and discarded
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        recentKey = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        instance = new DeviceIdHelper();
    }

    public DeviceIdHelper() {
        Thread t = new StartupThread(this);
        ShadowThread.setThreadName(t, StringDecoder.decode(""));
        t.start();
    }

    public static CacheWatcher watcherOf(DeviceIdHelper h) {
        return h.getWatcher();
    }

    public static IdStore idStoreOf(DeviceIdHelper h) {
        return h.getIdStore();
    }

    /**
     * 缓存监听器
     */
    public static class CacheWatcher extends FileObserver {
        public final File file;
        public Map<String, String> values;
        public final Object lock;
        public Map<String, Set<String>> pendingKeys;
        public final String separator;
        public final Handler handler;
        public boolean loaded = false;

        public CacheWatcher(File file) {
            super(file.getAbsolutePath(), FileObserver.MODIFY | FileObserver.ATTRIB | FileObserver.MOVED_TO | FileObserver.CREATE);
            this.lock = new Object();
            this.separator = StringDecoder.decode("");
            this.file = file;
            this.values = new HashMap<>(10);
            this.pendingKeys = new HashMap<>(10);
            this.handler = new Handler(createLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 100:
                            startFlushOf(CacheWatcher.this);
                            break;
                        case 101:
                            startLoadOf(CacheWatcher.this);
                            break;
                        default:
                            break;
                    }
                }
            };
            startLoadThread();
            startWatching();
        }

        public static void flushOf(CacheWatcher w) {
            w.flushToFile();
        }

        public static void startLoadOf(CacheWatcher w) {
            w.startLoadThread();
        }

        public static void loadOf(CacheWatcher w) {
            w.loadFromFile();
        }

        public static void startFlushOf(CacheWatcher w) {
            w.startFlushThread();
        }

        public final Looper createLooper() {
            try {
                Class.forName(StringDecoder.decode(""));
                Class.forName(StringDecoder.decode(""));
            } catch (Throwable e) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException ignored) {
                }
            }
            try {
                return Looper.getMainLooper();
            } catch (Throwable e2) {
                // No main looper available: run the handler on its own thread
                ShadowHandlerThread ht = new ShadowHandlerThread(StringDecoder.decode(""), StringDecoder.decode(""));
                ShadowThread.setThreadName(ht, StringDecoder.decode(""));
                ht.start();
                return ht.getLooper();
            }
        }

        public final void awaitLoaded() {
            synchronized (this.lock) {
                while (!this.loaded) {
                    try {
                        this.lock.wait();
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        }

        public String getValue(String key, String def) {
            awaitLoaded();
            synchronized (this.lock) {
                String s = values.get(key);
                return s != null ? s : def;
            }
        }

        public boolean hasKey(String key) {
            awaitLoaded();
            synchronized (this.lock) {
                return values.containsKey(key);
            }
        }

        public final void startLoadThread() {
            synchronized (this.lock) {
                this.loaded = false;
            }
            Thread t = new LoadThread(this, StringDecoder.decode(""));
            ShadowThread.setThreadName(t, StringDecoder.decode(""));
            t.start();
        }

        public void recordChange(String key, String value) {
            synchronized (this.lock) {
                Set<String> ps = this.pendingKeys.get(key);
                if (ps == null) {
                    ps = new HashSet<>(4);
                    this.pendingKeys.put(key, ps);
                }
                String m = values.remove(key);
                ps.add(m != null ? m : StringDecoder.decode(""));
                values.put(key, value);
            }
            handler.removeMessages(100);
            handler.sendEmptyMessageDelayed(100, 500);
        }

        public final void startFlushThread() {
            Thread t = new FlushThread(this, StringDecoder.decode(""));
            ShadowThread.setThreadName(t, StringDecoder.decode(""));
            t.start();
        }

        public final void flushToFile() {
            Map<String, String> tm = new HashMap<>();
            Map<String, Set<String>> tp = new HashMap<>();
            synchronized (this.lock) {
                tm.putAll(values);
                tp.putAll(pendingKeys);
                pendingKeys.clear();
            }
            StringBuilder sb = new StringBuilder(2048);
            final String sep = this.separator;
            boolean needSave = false;
            for (Map.Entry<String, String> entry : tm.entrySet()) {
                String k = entry.getKey();
                String v = entry.getValue();
                Set<String> ps = tp.get(k);
                if (ps != null && ps.size() > 0) {
                    ps.remove(v);
                    if (ps.size() > 0) {
                        ps.clear();
                        needSave = true;
                    }
                }
                sb.append(k).append(sep).append(v).append('\n');
            }
            if (!needSave) {
                return;
            }
            stopWatching();
            boolean ok = false;
            File tf = new File(this.file.getAbsoluteFile() + StringDecoder.decode(""));
            BufferedOutputStream bos = null;
            try {
                FileOutputStream fos = new FileOutputStream(tf);
                bos = new BufferedOutputStream(fos);
                bos.write(sb.toString().getBytes());
                bos.flush();
                ok = true;
            } catch (Exception ignored) {
            } finally {
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (IOException ignored) {
                        // the temp file only replaces the cache after a clean close
                        ok = false;
                    }
                }
            }
            tm.clear();
            if (ok) {
                if (tf.exists()) {
                    this.file.delete();
                    tf.renameTo(this.file);
                }
            } else {
                tf.delete();
            }
            startWatching();
        }

        public final void loadFromFile() {
            String sep = this.separator;
            final int sepLen = sep.length();
            Map<String, String> ti = new HashMap<>(10);
            BufferedReader br = null;
            try {
                FileInputStream fis = new FileInputStream(this.file);
                br = new BufferedReader(new InputStreamReader(fis));
                String line;
                while ((line = br.readLine()) != null) {
                    int si = line.indexOf(sep);
                    if (si >= 0) {
                        String k = line.substring(0, si);
                        String v = line.substring(si + sepLen, line.length());
                        ti.put(k, v);
                    }
                }
            } catch (Exception ignored) {
                ti.clear();
            } finally {
                if (br != null)
                    try {
                        br.close();
                    } catch (Exception ignored2) {
                    }
            }
            if (ti.size() > 0) {
                synchronized (this.lock) {
                    for (String pk : pendingKeys.keySet()) {
                        String pv = values.get(pk);
                        if (pv != null) {
                            ti.put(pk, pv);
                        }
                    }
                    values.clear();
                    values = ti;
                }
            }
            synchronized (this.lock) {
                loaded = true;
                lock.notifyAll();
            }
        }

        @Override
        public void onEvent(int event, @Nullable String path) {
            int type = event & 0xFFF;
            if (type == MODIFY || type == ATTRIB || type == MOVED_TO || type == CREATE) {
                long delay = System.currentTimeMillis() % 1001L + 200L;
                handler.removeMessages(101);
                handler.sendEmptyMessageDelayed(101, delay);
            }
        }
    }

    public final CacheWatcher getWatcher() {
        if (this.watcher == null) {
            synchronized (this) {
                if (this.watcher == null) {
                    File dir = getCacheDir();
                    if (!dir.isDirectory()) {
                        dir.mkdirs();
                    }

                    String pkg = AppSdk.getContext().getPackageName() + StringDecoder.decode("");
                    CRC32 crc32 = new CRC32();
                    byte[] b = pkg.getBytes();
                    crc32.update(b, 0, b.length);
                    long crc = crc32.getValue();
                    File watchFile = new File(dir, crc + "");
                    if (!watchFile.exists()) {
                        try {
                            watchFile.createNewFile();
                        } catch (IOException ignored) {
                        }
                    }
                    this.watcher = new CacheWatcher(watchFile);
                }
            }
        }

        return this.watcher;
    }

    /**
     * 设备ID存储类
     */
    public static class IdStore {
        public final File file;
        public volatile String cachedId;

        public IdStore(File file) {
            this.cachedId = "";
            this.file = file;
        }

        public String resolveId(String oldId) {
            if (TextUtils.isEmpty(this.cachedId)) {
                cachedId = readFile();
                if (TextUtils.isEmpty(cachedId)) {
                    synchronized (this) {
                        if (TextUtils.isEmpty(cachedId)) {
                            String tmpId = TextUtils.isEmpty(oldId) ? generateId() : oldId;
                            FileLock lock = null;
                            RandomAccessFile raf = null;

                            try {
                                raf = new RandomAccessFile(new File(file.getAbsolutePath() + StringDecoder.decode("")), StringDecoder.decode(""));
                                lock = raf.getChannel().lock();
                                String fId = readFile();
                                if (!TextUtils.isEmpty(fId)) {
                                    tmpId = fId;
                                } else {
                                    writeFile(tmpId);
                                }
                            } catch (Exception ignored) {
                                String fId = readFile();
                                if (!TextUtils.isEmpty(fId)) {
                                    tmpId = fId;
                                } else {
                                    writeFile(tmpId);
                                }
                            } finally {
                                if (lock != null) {
                                    try {
                                        lock.release();
                                    } catch (Exception ignored) {
                                    }
                                }
                                if (raf != null) {
                                    try {
                                        raf.close();
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                            this.cachedId = tmpId;
                        }
                    }
                }
            }
            return this.cachedId;
        }

        public final String readFile() {
            String tmpStr = "";
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(this.file)));
                tmpStr = reader.readLine();
            } catch (Exception ignored) {
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception ignored) {
                    }
                }
            }
            return tmpStr;
        }

        public final void writeFile(String id) {
            BufferedOutputStream fos = null;
            try {
                FileOutputStream ops = new FileOutputStream(this.file);
                fos = new BufferedOutputStream(ops);
                fos.write(id.getBytes());
                fos.flush();
            } catch (Exception ignored) {
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

        public final String generateId() {
            final int buildLength = 128;
            StringBuilder sb = new StringBuilder(buildLength);
            final int inpLength = 6;
            SecureRandom sr = new SecureRandom();
            byte[] buf = new byte[inpLength];
            sr.nextBytes(buf);
            long newLong = 0;
            for (int i = 0; i < inpLength; i++) {
                long temp = 0xFFL & (long) buf[i];
                newLong = (newLong << 8) | temp;
            }
            String tempStr = Long.toString(newLong, 36) + StringDecoder.decode("");
            int charLength = 10;
            sb.append(tempStr.substring(0, charLength));
            sb.append(StringDecoder.decode(""));
            long verL = (long) AppSdk.getVersionCode();
            String verS = Long.toString(verL, 36);
            verS = StringDecoder.decode("") + verS;
            int verLen = verS.length();
            int dropLen = 3;
            sb.append(verS.substring(verLen - dropLen, verLen));
            long timeS = System.currentTimeMillis();
            sb.append(Long.toString(timeS, 36));
            Context ctx = AppSdk.getContext();
            String pl = ctx.getPackageName();
            if (TextUtils.isEmpty(pl)) {
                pl = StringDecoder.decode("");
            }
            CRC32 crc32 = new CRC32();
            byte[] pl1 = pl.getBytes();
            crc32.update(pl1, 0, pl1.length);
            long pl2 = crc32.getValue();
            sb.append(Long.toString(pl2, 36));
            final int bufferSize = 32;
            int sbLen = sb.length();
            if (sbLen < bufferSize) {
                String ts = StringDecoder.decode("") + timeS;
                int tsLen = ts.length();
                sb.append(ts.substring(tsLen - bufferSize + sbLen, tsLen));
            } else if (sbLen > bufferSize) {
                sb.delete(bufferSize, sbLen);
            }
            String aid = sb.toString();
            return aid;
        }
    }

    public static String getIdFor(String oldId) {
        return instance.getIdStore().resolveId(oldId);
    }

    // Calling this only forces class initialization, which creates the instance
    public static void warmUp() {
    }

    public static synchronized void saveNonEmptyName(String value) {
        if (!TextUtils.isEmpty(value)) {
            putString(StringDecoder.decode(""), value);
        }
    }

    public static final void saveNonEmptyToken(final String value) {
        if (!TextUtils.isEmpty(value)) {
            putString(StringDecoder.decode(""), value);
        }
    }

    public static void saveNonEmptyCode(String value) {
        if (!TextUtils.isEmpty(value)) {
            putString(StringDecoder.decode(""), value);
        }
    }

    public static void saveNonEmptyKey(String value) {
        if (!TextUtils.isEmpty(value)) {
            putString(StringDecoder.decode(""), value);
        }
    }

    public static boolean isKeyMissing() {
        return !containsKey(StringDecoder.decode(""));
    }

    public static void putPositiveLong(long value) {
        if (value > 0) {
            putLong(StringDecoder.decode(""), value);
        }
    }

    public static boolean hasStoredValue() {
        String s = getString(StringDecoder.decode(""), "");
        if (TextUtils.isEmpty(s)) {
            SharedPreferences sp = AppSdk.getContext().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
            String rs = sp.getString(StringDecoder.decode(""), "");
            return !TextUtils.isEmpty(rs);
        }
        return true;
    }

    public static boolean isStoredBlank() {
        String s = getString(StringDecoder.decode(""), "");
        if (TextUtils.isEmpty(s)) {
            SharedPreferences sp = AppSdk.getContext().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
            String bk = StringDecoder.decode("");
            String cv = sp.getString(bk, "");
            return TextUtils.isEmpty(cv);
        }
        return false;
    }

    public static void setFlag(boolean value) {
        putLong(StringDecoder.decode(""), value ? 1 : 0);
    }

    public static String readPrimaryName() {
        String d;
        String value = getString(StringDecoder.decode(""), "");
        if (TextUtils.isEmpty(value)) {
            SharedPreferences sp = AppSdk.getContext().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
            d = "";
            d = sp.getString(StringDecoder.decode(""), d);
            if (TextUtils.isEmpty(d)) {
                d = getIdFor("");
            }
        } else {
            d = value;
        }
        return d;
    }

    public static String readSecondaryName() {
        String d;
        String value = getString(StringDecoder.decode(""), "");
        if (TextUtils.isEmpty(value)) {
            SharedPreferences sp = AppSdk.getContext().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
            String bk = StringDecoder.decode("");
            d = "";
            d = sp.getString(bk, d);
            if (TextUtils.isEmpty(d)) {
                d = getIdFor("");
            }
        } else {
            d = value;
        }
        return d;
    }

    public static String readFallbackName() {
        String d;
        String value = getString(StringDecoder.decode(""), "");
        if (TextUtils.isEmpty(value)) {
            Context context = AppSdk.getContext();
            SharedPreferences sp = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
            String bk = StringDecoder.decode("");
            d = "";
            String cv = sp.getString(bk, d);
            d = cv;
            if (TextUtils.isEmpty(cv)) {
                sp = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
                d = "";
                cv = sp.getString(StringDecoder.decode(""), d);
                d = cv;
                if (TextUtils.isEmpty(cv)) {
                    d = DeviceInfo.getAndroidId(AppSdk.getContext());
                }
            }
        } else {
            d = value;
        }
        return d;
    }

    public static final String readStoredName() {
        String value = getString(StringDecoder.decode(""), "");
        if (TextUtils.isEmpty(value)) {
            SharedPreferences sp = AppSdk.getContext().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
            return sp.getString(StringDecoder.decode(""), "");
        }
        return value;
    }

    public static long getLongWithFallback() {
        long result = DeviceIdHelper.getLong(StringDecoder.decode(""), 0);
        if (result == 0 && DeviceIdHelper.hasStoredValue()) {
            result = DeviceIdHelper.getDefaultLong();
        }
        return result;
    }

    public static long getLongFallback() {
        long result = getLong(StringDecoder.decode(""), 0);
        if (result == 0) {
            Context context = AppSdk.getContext();
            SharedPreferences sp = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
            result = sp.getLong(StringDecoder.decode(""), 0);
        }
        return result;
    }

    public static int getInt(String key, long def) {
        return (int) getLong(key, def);
    }

    public static long getDefaultLong() {
        return getLong(StringDecoder.decode(""), 0);
    }

    public static void saveList(List<String> idStrings) {
        if (idStrings != null && !idStrings.isEmpty()) {
            if (!containsKey(StringDecoder.decode(""))) {
                StringBuilder sb = new StringBuilder();
                boolean isFirst = true;
                for (String id : idStrings) {
                    if (isFirst) {
                        isFirst = false;
                    } else {
                        sb.append(StringDecoder.decode(""));
                    }
                    sb.append(id);
                }
                putString(StringDecoder.decode(""), sb.toString());
            }
        }
    }

    public static class Snapshot {
        public final String name;
        public final long firstTime;
        public final long secondTime;

        public Snapshot(String name, long firstTime, long secondTime) {
            this.name = name;
            this.firstTime = firstTime;
            this.secondTime = secondTime;
        }
    }

    public static Snapshot loadSnapshot() {
        return buildSnapshot(true);
    }

    public static Snapshot buildSnapshot(boolean flag) {
        String value = getString(StringDecoder.decode(""), "");
        long firstTime = getLong(StringDecoder.decode(""), 0);
        long secondTime = getLong(StringDecoder.decode(""), 0);
        return new Snapshot(value, firstTime, secondTime);
    }

    public static void saveSnapshot(String name, long firstTime, long secondTime) {
        putString(StringDecoder.decode(""), name);
        putLong(StringDecoder.decode(""), firstTime);
        putLong(StringDecoder.decode(""), secondTime);
    }

    public static List<String> getCachedList() {
        return DeviceIds.Companion.instance(AppSdk.getContext());
    }

    public static long getLong(String key, long defValue) {
        String s = instance.getWatcher().getValue(key, "");
        long result = defValue;
        try {
            result = Long.parseLong(s);
        } catch (Exception ignored) {
        }
        return result;
    }

    public static String getString(String key, String defValue) {
        return instance.getWatcher().getValue(key, defValue);
    }

    public static boolean containsKey(String key) {
        return instance.getWatcher().hasKey(key);
    }

    public static void putLong(String key, long value) {
        putString(key, "" + value);
    }

    public static void putString(String key, String value) {
        instance.getWatcher().recordChange(key, value);
    }

    public final File getCacheDir() {
        if (this.cacheDir == null) {
            synchronized (this) {
                if (this.cacheDir == null) {
                    Context context = AppSdk.getContext();
                    String pkgName = context.getPackageName() + StringDecoder.decode("");
                    CRC32 crc32 = new CRC32();
                    byte[] bytes = pkgName.getBytes();
                    crc32.update(bytes, 0, bytes.length);
                    long crc = crc32.getValue();

                    File baseDir = getStorageDir(context, false);
                    File target = new File(baseDir, String.valueOf(crc));
                    if (!target.exists()) {
                        target.mkdirs();
                    }
                    if (!target.isDirectory()) {
                        target.delete();
                        target = new File(baseDir, StringDecoder.decode(""));
                        target.mkdirs();
                    }
                    this.cacheDir = target;
                }
            }
        }
        return this.cacheDir;
    }

    public final IdStore getIdStore() {
        if (idStore == null) {
            synchronized (this) {
                if (idStore == null) {
                    File cacheDir = getCacheDir();
                    if (!cacheDir.isDirectory()) {
                        cacheDir.mkdirs();
                    }
                    String pkg = AppSdk.getContext().getPackageName() + StringDecoder.decode("");
                    CRC32 crc32 = new CRC32();
                    byte[] data = pkg.getBytes();
                    crc32.update(data, 0, data.length);
                    long crc = crc32.getValue();
                    File destFile = new File(cacheDir, crc + "");
                    idStore = new IdStore(destFile);
                }
            }
        }
        return idStore;
    }

    public final File getStorageDir(Context context, boolean create) {
        int ver = Build.VERSION.SDK_INT;
        if (create || ver < Build.VERSION_CODES.LOLLIPOP) {
            return context.getFilesDir();
        }
        return context.getNoBackupFilesDir();
    }

    public static boolean addRecent(String entry) {
        if (TextUtils.isEmpty(entry)) {
            return false;
        }
        String value = getString(recentKey, null);
        if (!TextUtils.isEmpty(value)) {
            String[] items = value.split(StringDecoder.decode(""));
            final int cap = 5;
            for (String v : items) {
                if (TextUtils.equals(entry, v)) {
                    return false;
                }
            }
            if (items.length >= cap) {
                // keep the first entry, the last three and the new one
                String[] keep = new String[cap];
                keep[0] = items[0];
                keep[4] = entry;
                int cp = 3;
                System.arraycopy(items, items.length - cap + 2, keep, 1, cp);
                StringBuilder sb = new StringBuilder();
                for (String s : keep) {
                    if (sb.length() > 0) {
                        sb.append(StringDecoder.decode(""));
                    }
                    sb.append(s);
                }
                entry = sb.toString();
            } else {
                entry = value + StringDecoder.decode("") + entry;
            }
        }
        putString(recentKey, entry);
        return true;
    }

    public static String[] getStoredArray() {
        String str = instance.getWatcher().getValue(recentKey, null);
        if (!TextUtils.isEmpty(str)) {
            return str.split(StringDecoder.decode(""));
        }
        return null;
    }

    public static boolean checkExpired() {
        if (!AppSdk.isDebugBuild()) return true;
        final long mode = DeviceIdHelper.getLong(StringDecoder.decode(""), -1);

        if (mode == 1) {
            String fallbackId = DeviceInfo.getAndroidId(AppSdk.getContext());
            String suffix = StringDecoder.decode("");
            if (!fallbackId.endsWith(suffix) || StringDecoder.decode("").equalsIgnoreCase(Build.MANUFACTURER)) {
                return true;
            }
        } else if (mode != 0) {
            long savedTime = DeviceIdHelper.getLong(StringDecoder.decode(""), 0);
            long dif = System.currentTimeMillis() - savedTime;
            long time = 900000;
            if (savedTime > 0 && dif > time) {
                String fallbackId = DeviceInfo.getAndroidId(AppSdk.getContext());
                String suffix = StringDecoder.decode("");
                boolean expired = !fallbackId.endsWith(suffix) || StringDecoder.decode("").equalsIgnoreCase(Build.MANUFACTURER);
                if (AppSdk.isTrackingEnabled()) {
                    DeviceIdHelper.setFlag(true);
                }
                return expired;
            }
        }

        return false;
    }
}
