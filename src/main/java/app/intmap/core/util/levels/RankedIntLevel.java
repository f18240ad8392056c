package app.intmap.core.util.levels;

import android.util.SparseIntArray;

/**
 * One level of int-to-int mappings kept in key order: indexOf(key) is the key's rank among the stored keys
 * (negative when it has no mapping), valueAt(rank) its value.
 */
public class RankedIntLevel extends SparseIntArray {

    public int indexOf(int key) {
        return indexOfKey(key);
    }
}
