package app.withdraw.model;

import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Outcome {

    public Outcome() {
    }

    public /* synthetic */ Outcome(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Placeholder extends Outcome {

        public static final Placeholder INSTANCE = new Placeholder();

        public Placeholder() {
            super(null);
        }
    }

    public static final class Value<T> extends Outcome {

        public final boolean hasValue;

        public final T value;

        public Value(boolean z, T t) {
            super(null);
            this.hasValue = z;
            this.value = t;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Outcome.Value)) {
                return false;
            }
            Outcome.Value other = (Outcome.Value) obj;
            if (this.hasValue != other.hasValue) {
                return false;
            }
            return Intrinsics.areEqual(this.value, other.value);
        }

        public int hashCode() {
            int __result = this.hasValue ? 1 : 0;
            return (__result * 31) + (this.value == null ? 0 : this.value.hashCode());
        }

        public String toString() {
            return StringDecoder.decode("") + this.hasValue + StringDecoder.decode("") + this.value + ')';
        }

        public final T getValue() {
            return this.value;
        }
    }

    public static final class Flag extends Outcome {

        public final boolean enabled;

        public Flag(boolean z) {
            super(null);
            this.enabled = z;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Outcome.Flag)) {
                return false;
            }
            Outcome.Flag other = (Outcome.Flag) obj;
            return this.enabled == other.enabled;
        }

        public int hashCode() {
            boolean z = this.enabled;
            int i = 1;
            if (!z) {
                i = 0;
            }
            return i;
        }

        public String toString() {
            return StringDecoder.decode("") + this.enabled + ')';
        }
    }

    public static final class Empty extends Outcome {

        static {
            new Empty();
        }

        public Empty() {
            super(null);
        }
    }
}
