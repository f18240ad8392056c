package app.cursor.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.startup.StringDecoder;

/** CursorService's listener (AIDL): hears which key of which file changed. */
public interface ResultCallback extends IInterface {
	void onResult(String filename, String key) throws RemoteException;

	abstract class ResultCallbackStub extends Binder implements ResultCallback {
		public static ResultCallback asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iInterface = obj.queryLocalInterface(StringDecoder.decode(""));
			if (iInterface instanceof ResultCallback) {
				return (ResultCallback) iInterface;
			}
			return new ResultCallbackProxy(obj);
		}

		public ResultCallbackStub() {
			this.attachInterface(this, StringDecoder.decode(""));
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel parcel, Parcel reply, int flag) throws RemoteException {
			if (code != 1) {
				return super.onTransact(code, parcel, reply, flag);
			}
			parcel.enforceInterface(StringDecoder.decode(""));
			onResult(parcel.readString(), parcel.readString());
			return true;
		}
	}

	final class ResultCallbackProxy implements ResultCallback {
		public final IBinder remote;

		public ResultCallbackProxy(IBinder remote) {
			this.remote = remote;
		}

		@Override
		public IBinder asBinder() {
			return remote;
		}

		@Override
		public void onResult(String filename, String key) throws RemoteException {
			Parcel data = Parcel.obtain();
			try {
				data.writeInterfaceToken(StringDecoder.decode(""));
				data.writeString(filename);
				data.writeString(key);
				remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
			} finally {
				data.recycle();
			}
		}
	}
}
