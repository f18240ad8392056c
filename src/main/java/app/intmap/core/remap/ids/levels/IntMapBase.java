package app.intmap.core.remap.ids.levels;

/** An id remap table of fourteen levels: mapLevelN(key) is the id that key stands for on level N. */
public abstract class IntMapBase {

    public abstract int mapLevel0(int key);

    public abstract int mapLevel1(int key);

    public abstract int mapLevel2(int key);

    public abstract int mapLevel3(int key);

    public abstract int mapLevel4(int key);

    public abstract int mapLevel5(int key);

    public abstract int mapLevel6(int key);

    public abstract int mapLevel7(int key);

    public abstract int mapLevel8(int key);

    public abstract int mapLevel9(int key);

    public abstract int mapLevel10(int key);

    public abstract int mapLevel11(int key);

    public abstract int mapLevel12(int key);

    public abstract int mapLevel13(int key);
}
