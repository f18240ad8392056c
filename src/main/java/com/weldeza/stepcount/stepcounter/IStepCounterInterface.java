package com.weldeza.stepcount.stepcounter;

import app.startup.StringDecoder;

public interface IStepCounterInterface extends android.os.IInterface {
    int getStepCount() throws android.os.RemoteException;

    public static abstract class Stub extends android.os.Binder implements IStepCounterInterface {

        public static final String DESCRIPTOR = StringDecoder.decode("");

        public Stub() {
            this.attachInterface(this, StringDecoder.decode(""));
        }

        public static IStepCounterInterface getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        public static IStepCounterInterface asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IStepCounterInterface))) {
                return ((IStepCounterInterface) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case 1: {
                    data.enforceInterface(descriptor);
                    int _result = this.getStepCount();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy implements IStepCounterInterface {
            public static IStepCounterInterface sDefaultImpl;
            public android.os.IBinder mRemote;

            public Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public int getStepCount() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(StringDecoder.decode(""));
                    boolean _status = mRemote.transact(1, _data, _reply, 0);
                    // Falls back to the default implementation when the remote side did not handle the call
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getStepCount();
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
