package org.hercules.prm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** PermissionService's interface (AIDL): a process outside the main one asks for permissions through it. */
public interface IServerBinder extends IInterface {
	void registerCallback(long requestId, IResultCallback callback) throws RemoteException;

	void requestpermission(long requestId, String[] permissions) throws RemoteException;

	abstract class Stub extends Binder implements IServerBinder {
		static final String DESCRIPTOR = IServerBinder.class.getName();

		public static IServerBinder asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
			if (iInterface instanceof IServerBinder) {
				return (IServerBinder) iInterface;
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
			switch (code) {
				case 1:
					parcel.enforceInterface(DESCRIPTOR);
					registerCallback(parcel.readLong(), IResultCallback.Stub.asInterface(parcel.readStrongBinder()));
					reply.writeNoException();
					return true;
				case 2:
					parcel.enforceInterface(DESCRIPTOR);
					requestpermission(parcel.readLong(), parcel.createStringArray());
					reply.writeNoException();
					return true;
				default:
					return super.onTransact(code, parcel, reply, flag);
			}
		}

		public static final class Proxy implements IServerBinder {
			public final IBinder remote;

			public Proxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}

			@Override
			public void registerCallback(long requestId, IResultCallback callback) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeLong(requestId);
					data.writeStrongBinder(callback != null ? callback.asBinder() : null);
					remote.transact(1, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void requestpermission(long requestId, String[] permissions) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeLong(requestId);
					data.writeStringArray(permissions);
					remote.transact(2, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
	}
}
