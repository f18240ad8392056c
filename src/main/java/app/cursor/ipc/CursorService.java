package app.cursor.ipc;

import android.database.CursorWindow;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.startup.StringDecoder;

import java.util.List;
import java.util.Map;

public interface CursorService extends IInterface {
	void addListener(String filename, String key, ResultCallback listener) throws RemoteException;

	void registerListener(String filename, ResultCallback listener) throws RemoteException;

	boolean containsKey(String tableName, String id) throws RemoteException;

	boolean putBooleanIfAbsent(String tableName, String id, boolean present) throws RemoteException;

	void putString(String tableName, String id, String value) throws RemoteException;

	void putStringList(String tableName, String id, List<String> value) throws RemoteException;

	void putBundle(String tableName, Bundle value) throws RemoteException;

	void putInt(String tableName, String id, int value) throws RemoteException;

	void putLong(String tableName, String id, long value) throws RemoteException;

	void putFloat(String tableName, String id, float value) throws RemoteException;

	void putAll(String tableName, Map data) throws RemoteException;

	void putBoolean(String tableName, String id, boolean value) throws RemoteException;

	CursorWindow getWindow(String tableName) throws RemoteException;

	void remove(String tableName) throws RemoteException;

	void unregisterListener(String tableName, ResultCallback listener) throws RemoteException;

	String getString(String tableName, String id, String present) throws RemoteException;

	List<String> getStringList(String tableName, String id) throws RemoteException;

	float getFloat(String tableName, String id, float present) throws RemoteException;

	int getInt(String tableName, String id, int present) throws RemoteException;

	long getLong(String tableName, String id, long present) throws RemoteException;

	void setListener(String filename, String key, ResultCallback listener) throws RemoteException;

	void removeEntry(String tableName, String id) throws RemoteException;

	abstract class CursorServiceStub extends Binder implements CursorService {
		public static CursorService asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}

			IInterface iInterface = obj.queryLocalInterface(StringDecoder.decode(""));
			if (iInterface != null && iInterface instanceof CursorService) {
				return (CursorService) iInterface;
			}
			return new CursorServiceProxy(obj);
		}

		public CursorServiceStub() {
			this.attachInterface(this, StringDecoder.decode(""));
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel parcel, Parcel reply, int flag) throws RemoteException {
			String descriptor = StringDecoder.decode("");
			switch (code) {
				default: {
					return super.onTransact(code, parcel, reply, flag);
				}
				case INTERFACE_TRANSACTION: {
					reply.writeString(descriptor);
					return true;
				}
				case 1: {
					parcel.enforceInterface(descriptor);
					CursorWindow cursorWindow = getWindow(parcel.readString());
					reply.writeNoException();
					if (cursorWindow != null) {
						reply.writeInt(1);
						cursorWindow.writeToParcel(reply, 1);
					} else {
						reply.writeInt(0);
					}
					return true;
				}
				case 2: {
					parcel.enforceInterface(descriptor);
					String string = getString(parcel.readString(), parcel.readString(), parcel.readString());
					reply.writeNoException();
					reply.writeString(string);
					return true;
				}
				case 3: {
					parcel.enforceInterface(descriptor);
					List<String> list = getStringList(parcel.readString(), parcel.readString());
					reply.writeNoException();
					reply.writeStringList(list);
					return true;
				}
				case 4: {
					parcel.enforceInterface(descriptor);
					int value = getInt(parcel.readString(), parcel.readString(), parcel.readInt());
					reply.writeNoException();
					reply.writeInt(value);
					return true;
				}
				case 5: {
					parcel.enforceInterface(descriptor);
					long value = getLong(parcel.readString(), parcel.readString(), parcel.readLong());
					reply.writeNoException();
					reply.writeLong(value);
					return true;
				}
				case 6: {
					parcel.enforceInterface(descriptor);
					float value = getFloat(parcel.readString(), parcel.readString(), parcel.readFloat());
					reply.writeNoException();
					reply.writeFloat(value);
					return true;
				}
				case 7: {
					parcel.enforceInterface(descriptor);
					boolean value = putBooleanIfAbsent(parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? true : false);
					reply.writeNoException();
					reply.writeInt(value ? 1 : 0);
					return true;
				}
				case 8: {
					parcel.enforceInterface(descriptor);
					putString(parcel.readString(), parcel.readString(), parcel.readString());
					reply.writeNoException();
					return true;
				}
				case 9: {
					parcel.enforceInterface(descriptor);
					putInt(parcel.readString(), parcel.readString(), parcel.readInt());
					reply.writeNoException();
					return true;
				}
				case 10: {
					parcel.enforceInterface(descriptor);
					putLong(parcel.readString(), parcel.readString(), parcel.readLong());
					reply.writeNoException();
					return true;
				}
				case 11: {
					parcel.enforceInterface(descriptor);
					putFloat(parcel.readString(), parcel.readString(), parcel.readFloat());
					reply.writeNoException();
					return true;
				}
				case 12: {
					parcel.enforceInterface(descriptor);
					putBoolean(parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? true : false);
					reply.writeNoException();
					return true;
				}
				case 13: {
					parcel.enforceInterface(descriptor);
					putStringList(parcel.readString(), parcel.readString(), parcel.createStringArrayList());
					reply.writeNoException();
					return true;
				}
				case 14: {
					parcel.enforceInterface(descriptor);
					removeEntry(parcel.readString(), parcel.readString());
					reply.writeNoException();
					return true;
				}
				case 15: {
					parcel.enforceInterface(descriptor);
					putAll(parcel.readString(), parcel.readHashMap(this.getClass().getClassLoader()));
					reply.writeNoException();
					return true;
				}
				case 16: {
					parcel.enforceInterface(descriptor);
					putBundle(parcel.readString(), parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null);
					reply.writeNoException();
					return true;
				}
				case 17: {
					parcel.enforceInterface(descriptor);
					remove(parcel.readString());
					reply.writeNoException();
					return true;
				}
				case 18: {
					parcel.enforceInterface(descriptor);
					boolean value = containsKey(parcel.readString(), parcel.readString());
					reply.writeNoException();
					reply.writeInt(value ? 1 : 0);
					return true;
				}
				case 19: {
					parcel.enforceInterface(descriptor);
					addListener(parcel.readString(), parcel.readString(), ResultCallback.ResultCallbackStub.asInterface(parcel.readStrongBinder()));
					reply.writeNoException();
					return true;
				}
				case 20: {
					parcel.enforceInterface(descriptor);
					unregisterListener(parcel.readString(), ResultCallback.ResultCallbackStub.asInterface(parcel.readStrongBinder()));
					reply.writeNoException();
					return true;
				}
				case 21: {
					parcel.enforceInterface(descriptor);
					setListener(parcel.readString(), parcel.readString(), ResultCallback.ResultCallbackStub.asInterface(parcel.readStrongBinder()));
					reply.writeNoException();
					return true;
				}
				case 22: {
					parcel.enforceInterface(descriptor);
					registerListener(parcel.readString(), ResultCallback.ResultCallbackStub.asInterface(parcel.readStrongBinder()));
					reply.writeNoException();
					return true;
				}
			}
		}

		public static final class CursorServiceProxy implements CursorService {
			public IBinder remote;

			public CursorServiceProxy(IBinder binder) {
				this.remote = binder;
			}

			@Override
			public final IBinder asBinder() {
				return this.remote;
			}

			@Override
			public final boolean containsKey(String dbName, String key) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(""));
					data.writeString(dbName);
					data.writeString(key);
					this.remote.transact(18, data, reply, 0);
					reply.readException();
					return reply.readInt() != 0 ? true : false;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void remove(String dbName) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(""));
					data.writeString(dbName);
					this.remote.transact(17, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void registerListener(String dbName, ResultCallback callback) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(""));
					data.writeString(dbName);
					data.writeStrongBinder(callback != null ? callback.asBinder() : null);
					this.remote.transact(22, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void putFloat(String dbName, String key, float value) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(""));
					data.writeString(dbName);
					data.writeString(key);
					data.writeFloat(value);
					this.remote.transact(11, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void putInt(String dbName, String key, int value) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(""));
					data.writeString(dbName);
					data.writeString(key);
					data.writeInt(value);
					this.remote.transact(9, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void putLong(String dbName, String key, long value) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(""));
					data.writeString(dbName);
					data.writeString(key);
					data.writeLong(value);
					this.remote.transact(10, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void setListener(String dbName, String key, ResultCallback callback) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(""));
					data.writeString(dbName);
					data.writeString(key);
					data.writeStrongBinder(callback != null ? callback.asBinder() : null);
					this.remote.transact(21, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void putString(String dbName, String key, String value) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(""));
					data.writeString(dbName);
					data.writeString(key);
					data.writeString(value);
					this.remote.transact(8, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final boolean putBooleanIfAbsent(String dbName, String key, boolean value) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(""));
					data.writeString(dbName);
					data.writeString(key);
					data.writeInt(value ? 1 : 0);
					this.remote.transact(7, data, reply, 0);
					reply.readException();
					return reply.readInt() != 0 ? true : false;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final List<String> getStringList(String dbName, String key) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(""));
					data.writeString(dbName);
					data.writeString(key);
					this.remote.transact(3, data, reply, 0);
					reply.readException();
					return reply.createStringArrayList();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final float getFloat(String dbName, String key, float value) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(""));
					data.writeString(dbName);
					data.writeString(key);
					data.writeFloat(value);
					this.remote.transact(6, data, reply, 0);
					reply.readException();
					return reply.readFloat();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final int getInt(String dbName, String key, int value) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(""));
					data.writeString(dbName);
					data.writeString(key);
					data.writeInt(value);
					this.remote.transact(4, data, reply, 0);
					reply.readException();
					return reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final long getLong(String dbName, String key, long value) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(""));
					data.writeString(dbName);
					data.writeString(key);
					data.writeLong(value);
					this.remote.transact(5, data, reply, 0);
					reply.readException();
					return reply.readLong();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final CursorWindow getWindow(String name) throws RemoteException {
				Parcel dataParcel = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					dataParcel.writeInterfaceToken(StringDecoder.decode(""));
					dataParcel.writeString(name);
					this.remote.transact(1, dataParcel, reply, 0);
					reply.readException();
					return reply.readInt() != 0 ? CursorWindow.CREATOR.createFromParcel(reply) : null;
				} finally {
					reply.recycle();
					dataParcel.recycle();
				}
			}

			@Override
			public final String getString(String filename, String key, String defVal) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(""));
					data.writeString(filename);
					data.writeString(key);
					data.writeString(defVal);
					this.remote.transact(2, data, reply, 0);
					reply.readException();
					return reply.readString();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void putBundle(String dbName, Bundle bundle) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(""));
					data.writeString(dbName);
					if (bundle != null) {
						data.writeInt(1);
						bundle.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					this.remote.transact(16, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void unregisterListener(String dbName, ResultCallback callback) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(""));
					data.writeString(dbName);
					data.writeStrongBinder(callback != null ? callback.asBinder() : null);
					this.remote.transact(20, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void removeEntry(String dbName, String key) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(""));
					data.writeString(dbName);
					data.writeString(key);
					this.remote.transact(14, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void addListener(String dbName, String key, ResultCallback callback) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(""));
					data.writeString(dbName);
					data.writeString(key);
					data.writeStrongBinder(callback != null ? callback.asBinder() : null);
					this.remote.transact(19, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void putStringList(String dbName, String key, List<String> list) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(""));
					data.writeString(dbName);
					data.writeString(key);
					data.writeStringList(list);
					this.remote.transact(13, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void putBoolean(String dbName, String key, boolean value) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(""));
					data.writeString(dbName);
					data.writeString(key);
					data.writeInt(value ? 1 : 0);
					this.remote.transact(12, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void putAll(String dbName, Map dataMap) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(""));
					data.writeString(dbName);
					data.writeMap(dataMap);
					this.remote.transact(15, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
	}
}
