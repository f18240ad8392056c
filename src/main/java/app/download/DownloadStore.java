package app.download;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.net.Uri;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.VisibleForTesting;

import app.convert.ConvertRequest;
import app.update.check.UrlUtils;
import app.lyrics.LyricsHelper;
import app.services.ReceiverHolder;
import app.startup.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores download rows through the download content provider and starts the download service.
 */
public class DownloadStore {
    public ForegroundInfo foregroundInfo;
    public DownloadConfig config;
    public DownloadScheduler scheduler;
    public DownloadTracker tracker;

    public boolean requestFlag = true;
    public ContentResolver resolver;
    public Context appContext;
    public String packageName;
    public Uri baseUri = null;
    public static final String idSeparator;
    public static final String fileNameColumn;

    public List<DownloadCallback> pendingRequests = new ArrayList<>();
    public Map<Long, List<DownloadCallback>> requestsById = new HashMap<>();
    public static final String statusColumn;
    public static final String[] projection;
    public NetworkChangeReceiver monitor = new NetworkChangeReceiver();
    public boolean registered = false;

    public static DownloadStore instance;

    static {
        StringDecoder.decode("");
        idSeparator = StringDecoder.decode("");
        fileNameColumn = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        statusColumn = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        projection = new String[]{
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
        };
        instance = null;
    }

    public DownloadScheduler getScheduler() {
        return scheduler;
    }

    public DownloadTracker getTracker() {
        return tracker;
    }

    public static class ForegroundInfo {
        public int notificationId;
        public Notification notification;
        public int foregroundType;
        public Class serviceClass;
    }

    public DownloadConfig getConfig() {
        return this.config;
    }

    public static Long getMaxStorage(Context context) {
        return 4294967296L;
    }

    public DownloadStore(Context context, String packageName) {
        new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) return;
                String action = intent.getAction();
                if (action == null) return;
                if (StringDecoder.decode("").equals(action)) {
                    ensureServiceRunning(true, true);
                }
            }
        };
        this.packageName = packageName;
        resolver = (appContext = context.getApplicationContext()).getContentResolver();
        baseUri = ApiContract.getContentUri(appContext);
        SyncBootstrap.start();
    }

    public static synchronized DownloadStore getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadStore(context, context.getPackageName());
        }
        return instance;
    }


    public static boolean isServiceRunning(String className, Context ctx) {
        try{
            ActivityManager am = (ActivityManager) ctx.getSystemService(StringDecoder.decode(""));
            if(am == null) return false;
            for (ActivityManager.RunningServiceInfo serviceInfo : am.getRunningServices(100)){
                if(serviceInfo.service.getClassName().equals(className)){
                    return true;
                }
            }
        }catch (Exception e){}
        return false;
    }


    public static String[] toStringArray(long[] longArray) {
        String[] stringArray = new String[longArray.length];
        for (int i = 0; i < longArray.length; ++i) {
            stringArray[i] = Long.toString(longArray[i]);
        }
        return stringArray;
    }

    public static String buildIdSelection(long[] ids) {
        StringBuilder selection = new StringBuilder().append(StringDecoder.decode(""));
        for (int i = 0; i < ids.length; ++i) {
            if (i > 0) {
                selection.append(StringDecoder.decode(""));
            }
            selection.append(idSeparator).append(StringDecoder.decode(""));
        }
        selection.append(StringDecoder.decode(""));
        return selection.toString();
    }

    public final void registerNetworkReceiver(){
        synchronized (DownloadStore.class){
            if(!registered){
                registered = true;
                try {
                    appContext.registerReceiver(monitor, monitor.createIntentFilter());
                }catch (Exception e){}
            }
        }
    }

    public List<DownloadCallback> getPendingRequests() {
        return pendingRequests;
    }

    public Map<Long, List<DownloadCallback>> getRequestsById() {
        return requestsById;
    }
    public long insert(File file,String mimeType,int status,boolean isPublic) {
        long id = -1;

        if (resolver != null) {
            Uri insertedUri = resolver.insert(ApiContract.getContentUri(appContext), toContentValues(file,mimeType,status,isPublic));

            if (insertedUri == null) {
                id = -1;
            } else {
                id =  Long.parseLong(insertedUri.getLastPathSegment());
            }
        }
        return id;
    }
    public long insert(ConvertRequest file,boolean isPublic) {
        long id = -1;

        if (resolver != null) {
            Uri insertedUri = resolver.insert(ApiContract.getContentUri(appContext), toContentValues(file,isPublic));

            if (insertedUri == null) {
                id = -1;
            } else {
                id =  Long.parseLong(insertedUri.getLastPathSegment());
            }
        }
        return id;
    }
    public long insert(ConvertRequest file) {
        long id = -1;

        if (resolver != null) {
            Uri insertedUri = resolver.insert(ApiContract.getContentUri(appContext), toContentValues(file,false));

            if (insertedUri == null) {
                id = -1;
            } else {
                id =  Long.parseLong(insertedUri.getLastPathSegment());
            }
        }
        return id;
    }
    public long insert(File file,String mimeType,int status) {
        long id = -1;

        if (resolver != null) {
            Uri insertedUri = resolver.insert(ApiContract.getContentUri(appContext), toContentValues(file,mimeType,status,false));

            if (insertedUri == null) {
                id = -1;
            } else {
                id =  Long.parseLong(insertedUri.getLastPathSegment());
            }
        }
        return id;
    }
    public long insert(File file,boolean isPublic) {
        long id = -1;

        if (resolver != null) {
            Uri insertedUri = resolver.insert(ApiContract.getContentUri(appContext), toContentValues(file,"",0,isPublic));

            if (insertedUri == null) {
                id = -1;
            } else {
                id =  Long.parseLong(insertedUri.getLastPathSegment());
            }
        }
        return id;
    }
    public long insert(File file) {
        long id = -1;

        if (resolver != null) {
            Uri insertedUri = resolver.insert(ApiContract.getContentUri(appContext), toContentValues(file,"",0,false));

            if (insertedUri == null) {
                id = -1;
            } else {
                id =  Long.parseLong(insertedUri.getLastPathSegment());
            }
        }
        return id;
    }
    public ForegroundInfo getForegroundInfo()
    {
        return foregroundInfo;
    }
    public Cursor query(DownloadQuery query) {
        Cursor underlyingCursor = query.runQuery(resolver, projection, baseUri);
        if (underlyingCursor == null) {
            return null;
        }
        return new DownloadCursor(underlyingCursor, baseUri);
    }

    public static class DownloadQuery {
        public long[] ids = null;
        public Integer statusFlags = null;
        public String orderBy = StringDecoder.decode("");
        public int orderDirection = 2;
        public boolean includeHidden = false;

        public DownloadQuery setIds(long... ids) {
            this.ids = ids;
            return this;
        }
        public Cursor runQuery(ContentResolver resolver, String[] projection, Uri baseUri) {
            List<String> selectionParts = new ArrayList<>();
            String[] selectionArgs = null;
            if (ids != null) {
                selectionParts.add(buildIdSelection(ids));
                selectionArgs = toStringArray(ids);
            }
            if (statusFlags != null) {
                List<String> parts = new ArrayList<>();
                if ((statusFlags & 1) != 0) {
                    parts.add(columnEqualsValue(StringDecoder.decode(""), 190));
                }
                if ((statusFlags & 2) != 0) {
                    parts.add(columnEqualsValue(StringDecoder.decode(""), 192));
                }
                if ((statusFlags & 4) != 0) {
                    parts.add(columnEqualsValue(StringDecoder.decode(""), 193));
                }
                if ((statusFlags & 0x40) != 0) {
                    parts.add(columnEqualsValue(StringDecoder.decode(""), 195));
                    parts.add(columnEqualsValue(StringDecoder.decode(""), 196));
                }
                if ((statusFlags & 0x20) != 0) {
                    parts.add(columnEqualsValue(StringDecoder.decode(""), 194));
                }
                if ((statusFlags & 8) != 0) {
                    parts.add(columnEqualsValue(StringDecoder.decode(""), 200));
                }
                if ((statusFlags & 0x10) != 0) {
                    parts.add(StringDecoder.decode("") +
                            columnEqualsValue(StringDecoder.decode(""), 400) +
                            StringDecoder.decode("") +
                            columnEqualsValue(StringDecoder.decode(""), 600) +
                            StringDecoder.decode(""));
                }
                selectionParts.add(joinWith(StringDecoder.decode(""), parts));
            }
            String selection;
            if (includeHidden) {
                selectionParts.add(StringDecoder.decode(""));
            }
            selectionParts.add(StringDecoder.decode(""));
            selection = joinWith(StringDecoder.decode(""), selectionParts);
            String orderDirectionStr = StringDecoder.decode(orderDirection == 1 ? "" : "");
            String orderClause = orderBy + " " + orderDirectionStr;

            return resolver.query(baseUri, projection, selection, selectionArgs, orderClause);
        }
        public final String columnEqualsValue(String column, int value) {
            return StringDecoder.decode("") + column + StringDecoder.decode("") + value + StringDecoder.decode("");
        }
        public final String joinWith(String delimiter, Iterable<String> iterable) {
            boolean first = true;
            StringBuilder sb = new StringBuilder();
            for (String item : iterable) {
                if (!first) {
                    sb.append(delimiter);
                }
                sb.append(item);
                first = false;
            }
            return sb.toString();
        }
    }
    @VisibleForTesting
    public int update(long id, ContentValues values) {
        return resolver.update(ContentUris.withAppendedId(baseUri, id), values, null, null);
    }
    public int setVisibility(boolean isPublic,long... ids) {
        if (ids == null || ids.length == 0) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), 1);
        values.put(StringDecoder.decode(""), isPublic);
        if(ids.length==1){
            return resolver.update(ContentUris.withAppendedId(baseUri, ids[0]), values, null, null);
        }
        return resolver.update(baseUri, values, DownloadStore.buildIdSelection(ids), DownloadStore.toStringArray(ids));
    }
    public int hideDownloads(long... ids){
        return setVisibility(false,ids);
    }
    public static class DownloadCursor extends CursorWrapper {

        public Uri baseUri;

        public DownloadCursor(Cursor cursor, Uri baseUri) {
            super(cursor);
            this.baseUri = baseUri;
        }
        @Override
        public long getLong(int column) {
            if (getColumnName(column).equals(StringDecoder.decode(""))) {
                return mapStatus(super.getInt(getColumnIndex(StringDecoder.decode(""))));
            }
            if (getColumnName(column).equals(StringDecoder.decode(""))) {
                return mapStatusToReason(super.getInt(getColumnIndex(StringDecoder.decode(""))));
            }
            return super.getLong(column);
        }

        @Override
        public int getInt(int column) {
            return (int) getLong(column);
        }
        // The local URI column is built from the destination and file columns.
        @Override
        public String getString(int column) {
            return getColumnName(column).equals(StringDecoder.decode(""))
                    ? getLocalUriString()
                    : super.getString(column);
        }

        public final String getLocalUriString() {
            long destination = getLong(getColumnIndex(StringDecoder.decode("")));
            Uri uri;
            if (destination != 4L && destination != 5L && destination != 6L) {
                long id = getLong(getColumnIndex(StringDecoder.decode("")));
                uri = ContentUris.withAppendedId(baseUri, id);
            } else {
                String localPath = getString(getColumnIndex(StringDecoder.decode("")));
                if (localPath == null) {
                    return null;
                }
                uri = Uri.fromFile(new File(localPath));
            }
            return uri.toString();
        }
        public final long mapHttpErrorToReason(int appStatus) {
            if (400 <= appStatus && appStatus < 488 || 500 <= appStatus && appStatus < 600) {
                return appStatus;
            }
            switch (appStatus) {
                case 199:
                    return 1007L;
                case 404:
                case 503:
                case 493:
                case 494:
                case 495:
                case 500:
                    return 1011L;
                case 488:
                    return 1009L;
                case 489:
                    return 1008L;
                case 492:
                    return 1001L;
                case 497:
                    return 1005L;
                case 498:
                    return 1010L;
                case 499:
                    return 1012L;
                default:
                    return 1000L;
            }
        }
        public final int mapStatusToReason(int appStatus) {
            switch (appStatus) {
                case 190:
                    return 1;
                case 198:
                    return 1006;
                case 200:
                    return 8;
                case 195:
                case 196:
                case 499:
                    return 64;
                case 192:
                    return 2;
                case 193:
                    return 4;
                case 194:
                    return 32;
                default:
                    assert ApiContract.isClientOrServerError(appStatus);
                    return 16;
            }
        }
        public final long mapStatus(int appStatus) {
            switch (mapStatusToReason(appStatus)) {
                case 4:
                    return mapStatusToErrorCode(appStatus);
                case 16:
                    return mapHttpErrorToReason(appStatus);
                case 32:
                    return 1L;
                case 64:
                    return 2L;
                case 1006:
                    return 1006L;
                default:
                    return 0L;
            }
        }
        public final long mapStatusToErrorCode(int appStatus) {
            if (appStatus != 198) {
                return 4L;
            }
            return 1006L;
        }
    }

    public final ContentValues toContentValues(ConvertRequest downloadRequest,boolean visibility) {

        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), 6);
        values.put(StringDecoder.decode(""), downloadRequest.title);
        if (TextUtils.isEmpty(downloadRequest.displayName)) {
            values.put(fileNameColumn, downloadRequest.title);
        } else {
            values.put(fileNameColumn, downloadRequest.displayName);
        }
        values.put(StringDecoder.decode(""), downloadRequest.allowedNetworkTypes);
        values.put(StringDecoder.decode(""), downloadRequest.retryable);
        values.put(StringDecoder.decode(""), true);
        values.put(statusColumn, 200);
        values.put(StringDecoder.decode(""), false);
        values.put(StringDecoder.decode(""), true);

        values.put(StringDecoder.decode(""), downloadRequest.sizeBytes);
        values.put(StringDecoder.decode(""), downloadRequest.lastModified);
        values.put(StringDecoder.decode(""), 0);
        values.put(StringDecoder.decode(""), downloadRequest.filePath);
        values.put(StringDecoder.decode(""), downloadRequest.contentType);
        values.put(StringDecoder.decode(""), downloadRequest.status);
        values.put(StringDecoder.decode(""), downloadRequest.description);
        values.put(StringDecoder.decode(""), downloadRequest.showNotification);
        if (!TextUtils.isEmpty(downloadRequest.userAgent)) {
            values.put(StringDecoder.decode(""), downloadRequest.userAgent);
        }

        values.put(StringDecoder.decode(""), visibility);

        return values;
    }

    public final ContentValues toContentValues(File cacheFile,String mimeType,int appStatus,boolean visibility) {

        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), packageName);

        values.put(StringDecoder.decode(""), 6);
        values.put(StringDecoder.decode(""), cacheFile.getParent());
        values.put(fileNameColumn, cacheFile.getName());
        values.put(StringDecoder.decode(""), cacheFile.getAbsolutePath());
        values.put(StringDecoder.decode(""), false);
        values.put(statusColumn, 200);
        values.put(StringDecoder.decode(""), false);
        values.put(StringDecoder.decode(""), true);
        values.put(StringDecoder.decode(""), cacheFile.length());

        values.put(StringDecoder.decode(""), cacheFile.length());
        values.put(StringDecoder.decode(""), cacheFile.lastModified());
        values.put(StringDecoder.decode(""), 0);
        values.put(StringDecoder.decode(""), FileUtils.computeHash(cacheFile.getAbsolutePath()));
        values.put(StringDecoder.decode(""), appStatus);
        values.put(StringDecoder.decode(""), mimeType);
        values.put(StringDecoder.decode(""), visibility);

        return values;
    }

    /**
     * Resets two columns of the given download to empty values.
     *
     * @param id the ID of the download
     */
    public void clearFailure(long id) {
        ContentValues toNotifyStatus=new ContentValues();
        toNotifyStatus.put(StringDecoder.decode(""),"");
        toNotifyStatus.put(StringDecoder.decode(""),"");
        resolver.update(baseUri,toNotifyStatus,buildIdSelection(new long[]{id}),toStringArray(new long[]{id}));
    }

    /**
     * Registers a listener for the download with the given ID.
     */
    public synchronized void addRequestForId(long id,DownloadCallback request) {

        if (id<0) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        registerNetworkReceiver();

        if(!requestsById.containsKey(id)){
            requestsById.put(id,new ArrayList<DownloadCallback>());
        }
        if(!requestsById.get(id).contains(request)){
            requestsById.get(id).add(request);
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    public final void scheduleJob(Context context, boolean isActivityVisible, int startId) {
        JobScheduler scheduler = (JobScheduler)context.getSystemService(StringDecoder.decode(""));
        int jobId = 2097187;//0x200023
        if (scheduler.getPendingJob(jobId) != null) {
            return;
        }

        try {
            PersistableBundle bundle = new PersistableBundle();
            bundle.putBoolean(StringDecoder.decode(""), isActivityVisible);
            bundle.putInt(StringDecoder.decode(""), startId);
            JobInfo jobInfo = new JobInfo.Builder(jobId, new ComponentName(
                    context.getPackageName(),
                    ReceiverHolder.getJobServiceClass().getName()))
                    .setMinimumLatency(0)
                    .setOverrideDeadline(30000)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE)
                    .setRequiresCharging(false)
                    .setRequiresDeviceIdle(false)
                    .setExtras(bundle)
                    .build();
            scheduler.schedule(jobInfo);
        }catch (Exception e){}
    }

    public synchronized void addPendingRequest(DownloadCallback request) {
        if (request == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        registerNetworkReceiver();

        if(!pendingRequests.contains(request)){
            pendingRequests.add(request);
        }

    }

    public void ensureServiceRunning(boolean ensureRunning, boolean isActivityVisible){
        startDownloadService(ensureRunning, isActivityVisible, 0);
    }
    public void startDownloadService(boolean ensureRunning, boolean isActivityVisible, int startId) {
        if (ensureRunning && !hasFinishedDownloads()) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            if(isServiceRunning(ReceiverHolder.getServiceClass().getName(),appContext)){
                try{
                    Intent intent = new Intent();
                    intent.setClassName(appContext.getPackageName(), ReceiverHolder.getServiceClass().getName());
                    intent.putExtra(StringDecoder.decode(""), isActivityVisible);
                    intent.putExtra(StringDecoder.decode(""), startId);
                    intent.setPackage(appContext.getPackageName());
                    appContext.startForegroundService(intent);
                }catch (Exception e){}
                return;
            }
            if (hasRunningDownloads()){
                Intent intent = new Intent();
                intent.setClassName(appContext.getPackageName(), ReceiverHolder.getServiceClass().getName());
                intent.putExtra(StringDecoder.decode(""), isActivityVisible);
                intent.putExtra(StringDecoder.decode(""), startId);
                intent.setPackage(appContext.getPackageName());
                appContext.startForegroundService(intent);
                JobScheduler scheduler = (JobScheduler)appContext.getSystemService(StringDecoder.decode(""));
                int jobId = 2097187;//0x200023
                if (scheduler.getPendingJob(jobId) != null) {
                    scheduler.cancel(jobId);
                }
            }else {
                scheduleJob(appContext, isActivityVisible, startId);
            }
        } else {
            try {
                Intent intent = new Intent();
                intent.setClassName(appContext.getPackageName(), ReceiverHolder.getServiceClass().getName());
                intent.putExtra(StringDecoder.decode(""), isActivityVisible);
                intent.putExtra(StringDecoder.decode(""), startId);
                intent.setPackage(appContext.getPackageName());
                appContext.startService(intent);
            }catch (Exception e){}
        }
    }
    public boolean hasRunningDownloads() {
        // check foreground downloads

        if (foregroundInfo != null
                && foregroundInfo.notification != null
                && foregroundInfo.notificationId != -1) {
            return true;
        }

        Cursor cursor = resolver.query(baseUri, null,
                StringDecoder.decode(""),
                new String[] { StringDecoder.decode("") },
                StringDecoder.decode(""));
        if (cursor == null) return false;

        boolean result = false;
        while (cursor.moveToNext()) {
            int status = cursor.getInt(cursor.getColumnIndex(statusColumn));
            if (ApiContract.isClientOrServerError(status) || ApiContract.isCompletedCode(status)) {
                continue;
            }
            // Found a running download
            result = true;
            break;
        }

        cursor.close();
        return result;
    }
    public boolean hasFinishedDownloads() {
        Cursor cursor = resolver.query(baseUri, null, null,
                null,
                StringDecoder.decode(""));
        if (cursor == null) return false;

        boolean result = false;
        while (cursor.moveToNext()) {
            int status = cursor.getInt(cursor.getColumnIndex(statusColumn));
            if (ApiContract.isSpecialCode(status)) {
                result = true;
                break;
            }
        }
        cursor.close();
        return result;
    }


    public long enqueue(DownloadRequest request) {
        try {
            requestFlag = request.isRetryable();
            ContentValues values = request.toContentValues(packageName);
            Uri downloadUri = resolver.insert(ApiContract.getContentUri(appContext), values);
            if (downloadUri == null) {
                return -1;
            }

            long id = Long.parseLong(downloadUri.getLastPathSegment());
            if (DownloadStore.DownloadRequest.getListener(request) != null) {
                addRequestForId(id,DownloadStore.DownloadRequest.getListener(request));
            }
            return id;
        } catch (Exception e) {
            return -1;
        }
    }

    public static class DownloadRequest  {
        public String extraPayload = "";
        public boolean retryable = true;
        public int allowedNetworkTypes = 1;

        public int priority = 0;
        public Uri sourceUri;
        public List<Pair<String, String>> requestHeaders = new ArrayList<>();
        public CharSequence title;
        public CharSequence description;
        public boolean showInDownloads = false;


        public Uri destinationUri;


        public String destinationPath;


        public String mimeType;
        public int networkTypes = 2;
        public boolean allowedOverMetered = true;
        public boolean allowRoaming = true;
        public long expectedSize = -1; // -1 means unknown
        public boolean isPublicDownload = false;
        public String userAgent = "";
        public String extraHeaders="";
        public String mediaType;
        public DownloadCallback listener;
        public int totalBytes;

        public DownloadRequest(Uri m3u8File) {
            if (m3u8File == null) {
                throw new NullPointerException();
            }
            String scheme = m3u8File.getScheme();
            if (scheme == null || (!scheme.equals(StringDecoder.decode("")) && !scheme.equals(StringDecoder.decode("")))) {
                throw new IllegalArgumentException(StringDecoder.decode("") + m3u8File);
            }
            sourceUri = m3u8File;
        }



        public DownloadRequest setNetworkTypes(int flags) {
            networkTypes = flags;
            return this;
        }
        public DownloadRequest setAllowedNetworkTypes(int flags) {
            allowedNetworkTypes = flags;
            return this;
        }
        public DownloadRequest setTitle(CharSequence title) {
            this.title = title;
            return this;
        }


        public DownloadRequest setMediaType(String m3u8) {
            mediaType = m3u8;
            return this;
        }

        public DownloadRequest setDestinationDir(String destinationPath,String fileName) {
            final File file = new File(destinationPath);
            // Create the directories if they don't exist already

            if (file.exists()) {
                if (!file.isDirectory()) {
                    throw new IllegalStateException(
                            file.getAbsolutePath() + StringDecoder.decode(""));
                }
            } else if (!file.mkdirs()) {
                throw new IllegalStateException(
                        StringDecoder.decode("") + file.getAbsolutePath());
            }

            setDestinationFile(file,fileName);
            return this;
        }

        public DownloadRequest setAllowRoaming(boolean allowed) {
            allowRoaming = allowed;
            return this;
        }



        public final void addRequestHeaders(ContentValues values) {
            int headerCount = 0;
            for (Pair<String, String> header : requestHeaders) {
                String headerString = header.first + StringDecoder.decode("") + header.second;
                values.put(StringDecoder.decode("") + headerCount, headerString);
                headerCount++;
            }
        }


        public static DownloadCallback getListener(DownloadRequest request) {
            return request.listener;
        }

        public ContentValues toContentValues(String packageName) {
            ContentValues values = new ContentValues();
            assert sourceUri != null;
            values.put(StringDecoder.decode(""), sourceUri.toString());
            values.put(StringDecoder.decode(""), true);
            values.put(StringDecoder.decode(""), packageName);

            String destinationKey;
            int destinationType;
            if (showInDownloads) {
                destinationKey = StringDecoder.decode("");
                destinationType = 5;
            } else {
                destinationKey = StringDecoder.decode("");
                destinationType = 4;
            }
            values.put(destinationKey, destinationType);

            if (destinationUri != null) {
                values.put(StringDecoder.decode(""), destinationUri.toString());
            }

            // Matching downloads get their own folder, named after the file; an existing one gets a timestamp suffix.
            if ((LyricsHelper.codec.matchesFilter(mediaType, "")
                    || UrlUtils.containsToken(sourceUri.toString())
                    || (destinationUri != null && UrlUtils.containsToken(destinationUri.toString()))
            ) && !TextUtils.isEmpty(destinationPath)) {
                int fi = destinationPath.lastIndexOf(StringDecoder.decode(""));

                if(fi>0 && fi<destinationPath.length()-1){
                    String fileDir=destinationPath.substring(0,fi);
                    String fileName=destinationPath.substring(fi);
                    fi = fileName.lastIndexOf(StringDecoder.decode(""));
                    if (fi > 0 && fi < fileName.length()){
                        fileDir=fileDir+fileName.split(StringDecoder.decode(""))[0];
                        File dir1=new File(fileDir);
                        if(dir1.exists()){
                            fileDir=fileDir+System.currentTimeMillis();
                            dir1=new File(fileDir);
                        }
                        dir1.mkdir();
                        destinationPath=fileDir+fileName;
                    }
                }
            }
            putIfNotNull(values,StringDecoder.decode(""),destinationPath);
            values.put(StringDecoder.decode(""), mimeType);
            values.put(StringDecoder.decode(""), isPublicDownload ? 0 : 2);
            if (!requestHeaders.isEmpty()) {
                addRequestHeaders(values);
            }
            putIfNotNull(values,StringDecoder.decode(""), title);
            putIfNotNull(values,StringDecoder.decode(""), description);
            putIfNotNull(values,StringDecoder.decode(""), mediaType);
            putIfNotNull(values,StringDecoder.decode(""), userAgent);
            putIfNotNull(values,StringDecoder.decode(""), extraHeaders);
            values.put(StringDecoder.decode(""),
                    allowedNetworkTypes);
            values.put(StringDecoder.decode(""), networkTypes);
            values.put(StringDecoder.decode(""),
                    allowedOverMetered);
            values.put(StringDecoder.decode(""), allowRoaming);
            values.put(StringDecoder.decode(""), expectedSize);

            values.put(StringDecoder.decode(""), 190);
            if(totalBytes>0){
                values.put(StringDecoder.decode(""), totalBytes);
            }

            values.put(StringDecoder.decode(""), priority);
            values.put(StringDecoder.decode(""), false);
            if(!TextUtils.isEmpty(extraPayload)){
                values.put(StringDecoder.decode(""), extraPayload);
            }
            return values;
        }
        public final void putIfNotNull(ContentValues contentValues, String key, Object value) {
            if (value != null) {
                contentValues.put(key, value.toString());
            }
        }

        public final void setDestinationFile(File folder, String name) {
            if(name==null){
                destinationUri=null;
            }else{
                destinationUri = Uri.withAppendedPath(Uri.fromFile(folder), name);
                destinationPath = folder.getAbsolutePath() + StringDecoder.decode("") + name;
            }
        }

        public boolean isRetryable() {
            return retryable;
        }

    }
}
