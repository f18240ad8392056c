package app.table;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** A FlatBuffers table of text fields, read by their vtable offsets. */
public final class TextTable extends Table {
    public static TextTable parse(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        TextTable table = new TextTable();
        table.__reset(buffer.getInt(buffer.position()) + buffer.position(), buffer);
        return table;
    }

    private String text(int field) {
        int offset = __offset(field);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public String getString4() {
        return text(4);
    }

    public String getString6() {
        return text(6);
    }

    public String getString8() {
        return text(8);
    }

    public String getString10() {
        return text(10);
    }

    public String getString12() {
        return text(12);
    }

    public String getString14() {
        return text(14);
    }
}
