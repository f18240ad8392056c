package app.intmap.core.util.levels;

import java.util.BitSet;

/** One level of flags by non-negative int key: set(key, true) marks a key, contains(key) reads it. */
public class BitLevel extends BitSet {

    public boolean contains(int key) {
        return get(key);
    }
}
