package storage;

import com.tencent.mmkv.MMKV;

/** The tool box's key-value store, opened by MmkvInitProvider at the app's start. */
public final class MmkvHolder {
    public static MMKV mmkv;

    private MmkvHolder() {
    }
}
