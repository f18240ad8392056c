package drabenex.ccwwbh.drabenex.drabenex.withdraw;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailEntity;

import app.startup.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class WithdrawState {

    public WithdrawState() {
    }

    public WithdrawState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Idle extends WithdrawState {

        @NonNull
        public static final Idle instance = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Loading extends WithdrawState {

        @NonNull
        public static final WithdrawState.Loading instance = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Checked extends WithdrawState {

        public boolean checked;

        public final boolean isChecked() {
            return checked;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Checked)) {
                return false;
            }
            Checked other = (Checked) obj;
            return this.checked == other.checked;
        }

        @Override
        public int hashCode() {
            return this.checked ? 1 : 0;
        }

        @NonNull
        @Override
        public String toString() {
            return StringDecoder.decode("") + this.checked + ")";
        }
    }

    public static final class Result extends WithdrawState {
        public final boolean checked;

        @NonNull
        public final WithdrawDetailEntity entity;

        public Result(boolean z, @NonNull WithdrawDetailEntity withdrawDetailEntity) {
            super(null);
            this.checked = z;
            this.entity = withdrawDetailEntity;
        }

        public final boolean isChecked() {
            return this.checked;
        }

        @NonNull
        public final WithdrawDetailEntity getEntity() {
            return this.entity;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Result)) {
                return false;
            }

            Result result = (Result) obj;
            if (this.checked == result.checked) {
                return Intrinsics.areEqual(this.entity, result.entity);
            }
            return false;
        }

        @Override
        public int hashCode() {
            boolean z = this.checked;
            if (z) {
                z = true;
            }
            return ((z ? 1 : 0) * 31) + this.entity.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return StringDecoder.decode("") + this.checked + StringDecoder.decode("") + this.entity + ")";
        }
    }
}
