/*
 * Client-side binder proxy for a device-identifier service. Each method writes the service's
 * interface token into a Parcel taken from the pool and calls transact with a fixed code: 1 for
 * the support flag, and 2 to 5 for OAID, VAID, AAID and UDID. It then checks the reply for a
 * remote exception and reads one value. Both parcels are recycled before the method returns, on
 * success or failure.
 */
package com.velbeno.kuaishou.addfp.supplier.oaid;

import android.os.IBinder;
import android.os.Parcel;

import unnamed.ErrorLogger;

public final class DidAidlProxy implements DidInterface {
    /**
     * The service's transaction codes and interface token must match the ones written here, or the
     * reads fail.
     */
    private IBinder binder;

    public DidAidlProxy(IBinder binder) {
        this.binder = binder;
    }

    /**
     * True unless the reply holds an explicit 0; a failed transaction gives false.
     */
    @Override
    public final boolean isSupported() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean supported = true;
        try {
            data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            // Flags 0 makes the call synchronous, so it waits for the reply.
            this.binder.transact(1, data, reply, 0);
            // Rethrows an exception written by the service; the catch turns it into false.
            reply.readException();
            // Any nonzero int counts as supported, for example 1 or -1.
            if (reply.readInt() == 0) {
                supported = false;
            }
            reply.recycle();
            data.recycle();
            return supported;
        } catch (Throwable e) {
            reply.recycle();
            data.recycle();
            return false;
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final String getOaid() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Stays empty when the call fails. readString can still give null, which DeviceIdSupplier
        // turns into an empty string.
        String result = "";
        try {
            data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            this.binder.transact(2, data, reply, 0);
            reply.readException();
            result = reply.readString();
        } catch (Throwable e) {
            // Failures are logged and swallowed, so the method returns the empty default. Only if
            // the logger itself throws are the parcels recycled and that error rethrown.
            try {
                ErrorLogger.log(e);
            } catch (Throwable e2) {
                reply.recycle();
                data.recycle();
                throw e2;
            }
        }
        // The String has already been read out, so the parcels can go back to the pool.
        reply.recycle();
        data.recycle();
        return result;
    }

    @Override
    public final String getVaid() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String result = "";
        try {
            data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            // Same steps as getOaid, using code 3.
            this.binder.transact(3, data, reply, 0);
            reply.readException();
            result = reply.readString();
        } catch (Throwable e) {
            try {
                ErrorLogger.log(e);
            } catch (Throwable e2) {
                reply.recycle();
                data.recycle();
                throw e2;
            }
        }
        reply.recycle();
        data.recycle();
        return result;
    }

    @Override
    public final String getAaid() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String result = "";
        try {
            data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            // Same steps as getOaid, using code 4.
            this.binder.transact(4, data, reply, 0);
            reply.readException();
            result = reply.readString();
        } catch (Throwable e) {
            try {
                ErrorLogger.log(e);
            } catch (Throwable e2) {
                reply.recycle();
                data.recycle();
                throw e2;
            }
        }
        reply.recycle();
        data.recycle();
        return result;
    }

    @Override
    public final String getUdid() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String result = "";
        try {
            data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            // Same steps as getOaid, using code 5.
            this.binder.transact(5, data, reply, 0);
            reply.readException();
            result = reply.readString();
        } catch (Throwable e) {
            try {
                ErrorLogger.log(e);
            } catch (Throwable e2) {
                reply.recycle();
                data.recycle();
                throw e2;
            }
        }
        reply.recycle();
        data.recycle();
        return result;
    }
}
