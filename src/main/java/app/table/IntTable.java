package app.table;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** A FlatBuffers table of one int field (0 when absent). */
public final class IntTable extends Table {
    public static IntTable parse(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        IntTable table = new IntTable();
        table.__reset(buffer.getInt(buffer.position()) + buffer.position(), buffer);
        return table;
    }

    public int getValue() {
        int offset = __offset(4);
        return offset != 0 ? bb.getInt(offset + bb_pos) : 0;
    }
}
