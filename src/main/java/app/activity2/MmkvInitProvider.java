package app.activity2;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.tencent.mmkv.MMKV;

import storage.MmkvHolder;

public final class MmkvInitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Context context = getContext();
        MMKV.initialize(context);
        MMKV mmkvWithID = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, "TemplateToolsBoxKV");
        MmkvHolder.mmkv = mmkvWithID;
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(Uri uri, String str, String[] strArr) {
        return -1;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        return -1;
    }
}
