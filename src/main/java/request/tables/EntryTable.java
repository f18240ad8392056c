package request.tables;

import com.google.flatbuffers.FlatBufferBuilder;

/** A FlatBuffers table of one key and its text value. */
public final class EntryTable {
    private EntryTable() {
    }

    public static int createEntry(FlatBufferBuilder builder, int key, int value) {
        builder.startTable(2);
        builder.addOffset(1, value, 0);
        builder.addOffset(0, key, 0);
        return builder.endTable();
    }
}
