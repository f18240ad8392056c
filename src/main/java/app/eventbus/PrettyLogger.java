/*
 * Configures a PrettyLogger through a mutable Builder whose defaults are a method count of two, an
 * offset of zero, thread info shown and a fixed tag. Only methodCount and tag have chaining
 * setters; the other fields are public and are set directly. build fills in a NoOpLogAdapter when
 * none was set, then passes the builder itself to the constructor, which reads each setting. As a
 * Payload, a built logger can be wrapped in a PayloadEvent.
 */
package app.eventbus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PrettyLogger implements Payload {

    public PrettyLogger(@NonNull Builder builder) {

        NullChecks.requireNonNull(builder);

        int methodCount = builder.methodCount;

        int methodOffset = builder.methodOffset;
        boolean showThreadInfo = builder.showThreadInfo;
        LogAdapter adapter = builder.logAdapter;
        String tag = builder.tag;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        public int methodCount;

        public int methodOffset;

        public boolean showThreadInfo;

        @Nullable
        public String tag;

        @Nullable
        public LogAdapter logAdapter;

        public Builder() {
            methodCount = 2;
            methodOffset = 0;
            showThreadInfo = true;
            tag = "PRETTY_LOGGER";
        }

        @NonNull
        public Builder setMethodCount(int methodCount) {
            this.methodCount = methodCount;
            return this;
        }

        @NonNull
        public Builder setTag(@Nullable String tag) {
            this.tag = tag;
            return this;
        }

        @NonNull
        public PrettyLogger build() {
            // The default is stored in the builder, so repeated build calls share one
            // NoOpLogAdapter instance.
            if (logAdapter == null) {
                logAdapter = new NoOpLogAdapter();
            }
            return new PrettyLogger(this);
        }
    }
}
