/*
 * Keeps fourteen separate id levels, each pairing a RankedIntLevel of explicit old-to-new mappings
 * with a BitLevel of keys flagged as removed, where level N always uses rankLevelN and flagLevelN
 * together. The putLevelN and markFlagLevelN methods fill a level in any order, and the mapLevelN
 * overrides of IntMapBase read it back. A lookup consults the ranked mapping first and the flags
 * only when no mapping is found, so an explicit mapping outranks a removal flag for the same key.
 * Levels never share state, so writing to one level leaves every other level's lookups unchanged.
 */
package app.intmap.core.remap.ids.levels;

import app.intmap.core.util.levels.BitLevel;
import app.intmap.core.util.levels.RankedIntLevel;

/**
 * Fourteen independent id levels. A lookup returns the stored mapping for a key,
 * or -1 if the key was marked as removed on that level, or else the key itself.
 */
public class IdRemapTable extends IntMapBase{
    /**
     * Holds the explicit mappings for level 0, read by mapLevel0 through indexOf and valueAt and
     * written only through putLevel0 within this class; the fields are public and final, so
     * outside code can also reach them directly.
     */
    public final RankedIntLevel rankLevel0 = new RankedIntLevel();
    public final RankedIntLevel rankLevel1 = new RankedIntLevel();
    public final RankedIntLevel rankLevel2 = new RankedIntLevel();
    public final RankedIntLevel rankLevel3 = new RankedIntLevel();
    public final RankedIntLevel rankLevel4 = new RankedIntLevel();
    public final RankedIntLevel rankLevel5 = new RankedIntLevel();
    public final RankedIntLevel rankLevel6 = new RankedIntLevel();
    public final RankedIntLevel rankLevel7 = new RankedIntLevel();
    public final RankedIntLevel rankLevel8 = new RankedIntLevel();
    public final RankedIntLevel rankLevel9 = new RankedIntLevel();
    public final RankedIntLevel rankLevel10 = new RankedIntLevel();
    public final RankedIntLevel rankLevel11 = new RankedIntLevel();
    public final RankedIntLevel rankLevel12 = new RankedIntLevel();
    public final RankedIntLevel rankLevel13 = new RankedIntLevel();

    /**
     * Flag set for level 0, consulted by mapLevel0 only when rankLevel0 gives no index for a key;
     * markFlagLevel0 only ever sets bits to true and nothing here clears them.
     */
    public final BitLevel flagLevel0 = new BitLevel();
    public final BitLevel flagLevel1 = new BitLevel();
    public final BitLevel flagLevel2 = new BitLevel();
    public final BitLevel flagLevel3 = new BitLevel();
    public final BitLevel flagLevel4 = new BitLevel();
    public final BitLevel flagLevel5 = new BitLevel();
    public final BitLevel flagLevel6 = new BitLevel();
    public final BitLevel flagLevel7 = new BitLevel();
    public final BitLevel flagLevel8 = new BitLevel();
    public final BitLevel flagLevel9 = new BitLevel();
    public final BitLevel flagLevel10 = new BitLevel();
    public final BitLevel flagLevel11 = new BitLevel();
    public final BitLevel flagLevel12 = new BitLevel();
    public final BitLevel flagLevel13 = new BitLevel();

    public void markFlagLevel13(int key){
        // Negative keys are dropped before reaching the BitLevel, which matches mapLevel13 never
        // checking flags for a negative key anyway.
        if (key < 0) return;flagLevel13.set(key, true);
    }

    public void markFlagLevel4(int key){
        if (key < 0) return;flagLevel4.set(key, true);
    }

    @Override
    public int mapLevel12(int key) {
        int idx = rankLevel12.indexOf(key);
        // A negative index is treated as no stored mapping; the key >= 0 test keeps negative keys
        // away from flagLevel12 and returns them unchanged. Example: after putLevel12(5, 9) and
        // markFlagLevel12(7), mapLevel12(5) gives 9, mapLevel12(7) gives -1, mapLevel12(8) gives 8
        // and mapLevel12(-3) gives -3.
        if (idx < 0) return (key >= 0 && flagLevel12.contains(key)) ? -1 : key;
        // Reached only when a mapping exists, so a key that was both put and flagged still returns
        // its stored value here instead of -1.
        return rankLevel12.valueAt(idx);
    }

    /**
     * Writes only the ranked mapping; it does not touch flagLevel12, so it neither sets nor clears
     * a removal flag for oldId.
     */
    public void putLevel12(int oldId, int newId) { rankLevel12.put(oldId, newId); }

    public void markFlagLevel11(int key){
        if (key < 0) return;flagLevel11.set(key, true);
    }

    public void markFlagLevel2(int key){
        if (key < 0) return;flagLevel2.set(key, true);
    }

    @Override
    public int mapLevel9(int key) {
        int idx = rankLevel9.indexOf(key);
        // An unmapped key of -1 comes back as -1 from this branch, the same value a flagged key
        // produces, so callers cannot tell the two cases apart by the result alone.
        if (idx < 0) return (key >= 0 && flagLevel9.contains(key)) ? -1 : key;
        return rankLevel9.valueAt(idx);
    }

    public void putLevel9(int oldId, int newId) { rankLevel9.put(oldId, newId); }

    @Override
    public int mapLevel7(int key) {
        int idx = rankLevel7.indexOf(key);
        if (idx < 0) return (key >= 0 && flagLevel7.contains(key)) ? -1 : key;
        return rankLevel7.valueAt(idx);
    }

    public void putLevel7(int oldId, int newId) { rankLevel7.put(oldId, newId); }

    @Override
    public int mapLevel0(int key) {
        int idx = rankLevel0.indexOf(key);
        if (idx < 0) return (key >= 0 && flagLevel0.contains(key)) ? -1 : key;
        return rankLevel0.valueAt(idx);
    }

    public void putLevel0(int oldId, int newId) { rankLevel0.put(oldId, newId); }

    public void markFlagLevel3(int key){
        if (key < 0) return;flagLevel3.set(key, true);
    }

    @Override
    public int mapLevel4(int key) {
        int idx = rankLevel4.indexOf(key);
        if (idx < 0) return (key >= 0 && flagLevel4.contains(key)) ? -1 : key;
        return rankLevel4.valueAt(idx);
    }

    public void putLevel4(int oldId, int newId) { rankLevel4.put(oldId, newId); }

    @Override
    public int mapLevel8(int key) {
        int idx = rankLevel8.indexOf(key);
        if (idx < 0) return (key >= 0 && flagLevel8.contains(key)) ? -1 : key;
        return rankLevel8.valueAt(idx);
    }

    public void putLevel8(int oldId, int newId) { rankLevel8.put(oldId, newId); }

    @Override
    public int mapLevel13(int key) {
        int idx = rankLevel13.indexOf(key);
        if (idx < 0) return (key >= 0 && flagLevel13.contains(key)) ? -1 : key;
        return rankLevel13.valueAt(idx);
    }

    /**
     * As with the other put methods, this stores the new id only on level 13 and leaves lookups on
     * all other levels unchanged.
     */
    public void putLevel13(int oldId, int newId) { rankLevel13.put(oldId, newId); }

    /**
     * Flags a key for level 9 only; mapLevel9 returns -1 for it unless putLevel9 has stored a
     * mapping for the same key, which takes precedence.
     */
    public void markFlagLevel9(int key){
        if (key < 0) return;flagLevel9.set(key, true);
    }

    @Override
    public int mapLevel2(int key) {
        int idx = rankLevel2.indexOf(key);
        if (idx < 0) return (key >= 0 && flagLevel2.contains(key)) ? -1 : key;
        return rankLevel2.valueAt(idx);
    }

    public void putLevel2(int oldId, int newId) { rankLevel2.put(oldId, newId); }

    public void markFlagLevel12(int key){
        if (key < 0) return;flagLevel12.set(key, true);
    }

    @Override
    public int mapLevel11(int key) {
        int idx = rankLevel11.indexOf(key);
        if (idx < 0) return (key >= 0 && flagLevel11.contains(key)) ? -1 : key;
        return rankLevel11.valueAt(idx);
    }

    public void putLevel11(int oldId, int newId) { rankLevel11.put(oldId, newId); }

    @Override
    public int mapLevel1(int key) {
        int idx = rankLevel1.indexOf(key);
        if (idx < 0) return (key >= 0 && flagLevel1.contains(key)) ? -1 : key;
        return rankLevel1.valueAt(idx);
    }

    public void putLevel1(int oldId, int newId) { rankLevel1.put(oldId, newId); }

    public void markFlagLevel6(int key){
        if (key < 0) return;flagLevel6.set(key, true);
    }

    public void markFlagLevel10(int key){
        if (key < 0) return;flagLevel10.set(key, true);
    }

    public void markFlagLevel7(int key){
        if (key < 0) return;flagLevel7.set(key, true);
    }

    public void markFlagLevel8(int key){
        if (key < 0) return;flagLevel8.set(key, true);
    }

    @Override
    public int mapLevel6(int key) {
        int idx = rankLevel6.indexOf(key);
        if (idx < 0) return (key >= 0 && flagLevel6.contains(key)) ? -1 : key;
        return rankLevel6.valueAt(idx);
    }

    public void putLevel6(int oldId, int newId) { rankLevel6.put(oldId, newId); }

    public void markFlagLevel5(int key){
        if (key < 0) return;flagLevel5.set(key, true);
    }

    @Override
    public int mapLevel3(int key) {
        int idx = rankLevel3.indexOf(key);
        if (idx < 0) return (key >= 0 && flagLevel3.contains(key)) ? -1 : key;
        return rankLevel3.valueAt(idx);
    }

    public void putLevel3(int oldId, int newId) { rankLevel3.put(oldId, newId); }

    /**
     * Any key of zero or above is passed to the BitLevel unchanged, so the bit set must accept
     * whatever non-negative ids callers use.
     */
    public void markFlagLevel0(int key){
        if (key < 0) return;flagLevel0.set(key, true);
    }

    @Override
    public int mapLevel10(int key) {
        int idx = rankLevel10.indexOf(key);
        if (idx < 0) return (key >= 0 && flagLevel10.contains(key)) ? -1 : key;
        return rankLevel10.valueAt(idx);
    }

    public void putLevel10(int oldId, int newId) { rankLevel10.put(oldId, newId); }

    @Override
    public int mapLevel5(int key) {
        int idx = rankLevel5.indexOf(key);
        if (idx < 0) return (key >= 0 && flagLevel5.contains(key)) ? -1 : key;
        return rankLevel5.valueAt(idx);
    }

    public void putLevel5(int oldId, int newId) { rankLevel5.put(oldId, newId); }

    public void markFlagLevel1(int key){
        // Same guard as every other markFlagLevel method: a negative key returns early and leaves
        // flagLevel1 untouched.
        if (key < 0) return;flagLevel1.set(key, true);
    }
}
