package request.tables;

import com.google.flatbuffers.FlatBufferBuilder;

/** A FlatBuffers table holding a vector of EntryTable entries. */
public final class MapTable {
    private MapTable() {
    }

    public static int createMap(FlatBufferBuilder builder, int entries) {
        builder.startTable(1);
        builder.addOffset(0, entries, 0);
        return builder.endTable();
    }

    public static int createEntriesVector(FlatBufferBuilder builder, int[] entries) {
        builder.startVector(4, entries.length, 4);
        for (int i = entries.length - 1; i >= 0; i--) {
            builder.addOffset(entries[i]);
        }
        return builder.endVector();
    }
}
