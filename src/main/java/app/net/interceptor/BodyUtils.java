package app.net.interceptor;

import app.startup.StringDecoder;

import java.io.EOFException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;

public final class BodyUtils {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Checks up to 16 code points from the first 64 bytes; a non-whitespace control character means binary content.
        public final boolean isPlainText(Buffer buffer) {
            Intrinsics.checkNotNullParameter(buffer, StringDecoder.decode(""));
            try {
                Buffer buffer2 = new Buffer();
                buffer.copyTo(buffer2, 0, buffer.size() < 64 ? buffer.size() : 64);
                for (int i = 0; i < 16; i++) {
                    if (buffer2.exhausted()) {
                        return true;
                    }
                    int readUtf8CodePoint = buffer2.readUtf8CodePoint();
                    if (Character.isISOControl(readUtf8CodePoint) && !Character.isWhitespace(readUtf8CodePoint)) {
                        return false;
                    }
                }
                return true;
            } catch (EOFException e) {
                return false;
            }
        }
    }
}
