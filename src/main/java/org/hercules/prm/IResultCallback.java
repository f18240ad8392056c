package org.hercules.prm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The answer to one permission request (AIDL): the permissions accepted, or those denied. */
public interface IResultCallback extends IInterface {
	void accept(String[] permissions) throws RemoteException;

	void deny(String[] permissions) throws RemoteException;

	abstract class Stub extends Binder implements IResultCallback {
		static final String DESCRIPTOR = IResultCallback.class.getName();

		public static IResultCallback asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
			if (iInterface instanceof IResultCallback) {
				return (IResultCallback) iInterface;
			}
			return new Proxy(obj);
		}

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel parcel, Parcel reply, int flag) throws RemoteException {
			if (code != 1 && code != 2) {
				return super.onTransact(code, parcel, reply, flag);
			}
			parcel.enforceInterface(DESCRIPTOR);
			if (code == 1) {
				accept(parcel.createStringArray());
			} else {
				deny(parcel.createStringArray());
			}
			return true;
		}

		public static final class Proxy implements IResultCallback {
			public final IBinder remote;

			public Proxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}

			@Override
			public void accept(String[] permissions) throws RemoteException {
				send(1, permissions);
			}

			@Override
			public void deny(String[] permissions) throws RemoteException {
				send(2, permissions);
			}

			private void send(int code, String[] permissions) throws RemoteException {
				Parcel data = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeStringArray(permissions);
					remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
				} finally {
					data.recycle();
				}
			}
		}
	}
}
