/*
 * Collects device identifiers from a bound service. setListener has DeviceIdHelper bind with this
 * object as its callback. onServiceConnected then reads the OAID, VAID, AAID, UDID and support
 * flag through DidInterface, unbinds, and reports to the listener given to the constructor. Each
 * identifier starts empty and stays empty when its read throws or returns null.
 */
package com.velbeno.kuaishou.addfp.supplier.oaid;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import unnamed.AdController;
import unnamed.DeviceIdHelper;
import unnamed.SupplierListener;

public final class DeviceIdSupplier implements AdController, IdSupplier {
    private SupplierListener listener;
    private DeviceIdHelper connector;
    private String oaid = "";
    private String vaid = "";
    private String aaid = "";
    private String udid = "";
    private boolean supported = false;

    public DeviceIdSupplier(Context context, SupplierListener listener) {
        this.listener = listener;
        this.connector = new DeviceIdHelper(context);
    }

    @Override
    public final void onServiceConnected(IInterface anInterface) {
        // Requires the connector to deliver a DidInterface such as DidAidlProxy; any other type
        // throws ClassCastException before the listener is called.
        DidInterface didInterface = (DidInterface) anInterface;
        // Each read has its own try, so one failing call does not stop the others.
        try {
            this.oaid = didInterface.getOaid();
            if (this.oaid == null) {
                this.oaid = "";
            }
        } catch (Throwable ignored) {
        }
        try {
            this.vaid = didInterface.getVaid();
            if (this.vaid == null) {
                this.vaid = "";
            }
        } catch (Throwable ignored) {
        }
        try {
            this.aaid = didInterface.getAaid();
            if (this.aaid == null) {
                this.aaid = "";
            }
        } catch (Throwable ignored) {
        }
        try {
            this.udid = didInterface.getUdid();
            if (this.udid == null) {
                this.udid = "";
            }
        } catch (Throwable ignored) {
        }
        try {
            this.supported = didInterface.isSupported();
        } catch (Throwable ignored) {
        }
        // Unbinds before reporting, since every value has already been copied into fields.
        if (this.connector != null) {
            this.connector.unbind();
        }
        if (this.listener != null) {
            this.listener.onResult(this.supported, this);
        }
    }

    @Override
    public final IBinder asBinder() {
        return null;
    }

    /**
     * Starts the bind; the result comes later through onServiceConnected or notifyFailed.
     */
    @Override
    public final void setListener(SupplierListener supplierListener) {
        this.connector.bind(this);
    }

    @Override
    public final String getSlotId() {
        return this.vaid;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isExpired() {
        return this.supported;
    }

    @Override
    public final void reset() {
        if (this.connector != null) {
            this.connector.unbind();
        }
    }

    /**
     * Reports unsupported along with the current fields, which are still empty unless a connection
     * has already filled them.
     */
    @Override
    public final void notifyFailed() {
        if (this.listener != null) {
            this.listener.onResult(false, this);
        }
    }
}
