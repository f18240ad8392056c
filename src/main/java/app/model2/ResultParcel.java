package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.sync2.IntervalCheck;

/** Carries a retry's IntervalCheck in a message's Bundle (by its class across a parcel). */
public class ResultParcel implements Parcelable {
    public final IntervalCheck check;

    private ResultParcel(IntervalCheck check) {
        this.check = check;
    }

    public static ResultParcel of(IntervalCheck check) {
        return new ResultParcel(check);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(check.getClass().getName());
    }

    public static final Creator<ResultParcel> CREATOR = new Creator<ResultParcel>() {
        @Override
        public ResultParcel createFromParcel(Parcel source) {
            try {
                return of((IntervalCheck) Class.forName(source.readString()).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public ResultParcel[] newArray(int size) {
            return new ResultParcel[size];
        }
    };
}
