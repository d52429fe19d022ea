/*
 * Client proxy for the remote tap-and-pay service. Each request method fills a parcel from the
 * base class with its arguments in a fixed order and ends with the callbacks binder. It then sends
 * the parcel under its own transaction code. The service reads arguments in that same order, so
 * order and codes must match the service interface. Results come back through the callbacks, not
 * as return values.
 */
package common;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import app.ParcelHelper;

public final class TapAndPayServiceProxy extends BinderProxyBase implements IInterface {
    TapAndPayServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.tapandpay.internal.ITapAndPayService");
    }

    /**
     * Transaction 23 writes code, first, second, option, then the callbacks binder.
     */
    public final void requestDetailed(int code, String first, String second, int option, ServiceCallbacks callbacks) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(code);
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeInt(option);
        ParcelHelper.writeBinder(parcel, callbacks);
        sendTransaction(23, parcel);
    }

    public final void requestSimple(int code, String value, ServiceCallbacks callbacks) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(code);
        parcel.writeString(value);
        ParcelHelper.writeBinder(parcel, callbacks);
        sendTransaction(25, parcel);
    }

    public final void requestStack(ServiceRequest request, ServiceCallbacks callbacks) {
        Parcel parcel = obtainParcel();
        // Transaction 28 writes the request as a parcelable before the binder.
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeBinder(parcel, callbacks);
        sendTransaction(28, parcel);
    }

    /**
     * requestByCode (24) and requestNamed (22) write the same int, string, binder layout. Only the
     * code tells the service which call it is.
     */
    public final void requestByCode(int i, String s, ServiceCallbacks callbacks) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        parcel.writeString(s);
        ParcelHelper.writeBinder(parcel, callbacks);
        sendTransaction(24, parcel);
    }

    /**
     * Transactions 21, 30, 10 and 29 each carry only the callbacks binder and differ solely by
     * code.
     */
    public final void requestDefault(ServiceCallbacks callbacks) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, callbacks);
        sendTransaction(21, parcel);
    }

    public final void requestNamed(int i, String s, ServiceCallbacks callbacks) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        parcel.writeString(s);
        ParcelHelper.writeBinder(parcel, callbacks);
        sendTransaction(22, parcel);
    }

    public final void requestAll(ServiceCallbacks callbacks) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, callbacks);
        sendTransaction(30, parcel);
    }

    public final void requestRead(ServiceCallbacks callbacks) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, callbacks);
        sendTransaction(10, parcel);
    }

    public final void requestWrite(ServiceCallbacks callbacks) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, callbacks);
        sendTransaction(29, parcel);
    }
}
