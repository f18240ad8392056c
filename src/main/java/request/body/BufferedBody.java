package request.body;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import hw.bhhulhhu.body.XorOutputStream;
import com.google.flatbuffers.FlatBufferBuilder;

public abstract class BufferedBody extends RequestBody {
    @Override
    public boolean isRaw() {
        return false;
    }

    public abstract void writeTo(FlatBufferBuilder builder);

    @Override
    public final byte[] toBytes() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        writeTo(builder);
        ByteBuffer buffer = builder.dataBuffer();
        int position = buffer.position();
        byte[] array = buffer.array();
        int size = builder.offset();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Non-raw bodies are masked with 127 while being copied out
        FilterOutputStream filterOutputStream = isRaw() ? new FilterOutputStream(byteArrayOutputStream) : new XorOutputStream(byteArrayOutputStream, (byte) 127);
        try {
            filterOutputStream.write(array, position, size);
            filterOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException unused) {
            return null;
        } finally {
            try {
                filterOutputStream.close();
            } catch (IOException unused2) {
            }
        }
    }
}
