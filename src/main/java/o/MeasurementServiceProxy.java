/*
 * Client-side Binder proxy for the measurement service interface. Each method writes its arguments
 * into a Parcel from obtainData in a fixed order and sends it with a numeric transaction code.
 * Methods with results use transactForReply, read a typed list, string or byte array from the
 * reply, then recycle it. The others use transactNoResult and read nothing. Write order and codes
 * must match what the remote side reads, so reordering writes or changing a code breaks the call.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import app.ParcelHelper;

public final class MeasurementServiceProxy extends BaseBinderProxy implements MeasurementService {
    MeasurementServiceProxy(IBinder binder) {
        // The interface descriptor is handed to BaseBinderProxy along with the binder.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final List listProperties(String first, String second, String third, boolean flag) {
        Parcel data = obtainData();
        // the first argument is not sent; null goes in its place
        data.writeString(null);
        data.writeString(second);
        data.writeString(third);
        ParcelHelper.writeBoolean(data, flag);
        // Code 15. The reply is a typed list of PropertyParcel.
        Parcel reply = transactForReply(15, data);
        // createTypedArrayList builds each entry with the CREATOR, and the reply is recycled only
        // after the list has been fully read.
        ArrayList result = reply.createTypedArrayList(PropertyParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List listClientProperties(String first, String second, boolean flag, ClientInfo clientInfo) {
        Parcel data = obtainData();
        data.writeString(first);
        data.writeString(second);
        ParcelHelper.writeBoolean(data, flag);
        ParcelHelper.writeParcelable(data, clientInfo);
        Parcel reply = transactForReply(14, data);
        ArrayList result = reply.createTypedArrayList(PropertyParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void sendRecord(long number, String first, String second, String third) {
        Parcel data = obtainData();
        data.writeLong(number);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        transactNoResult(10, data);
    }

    @Override
    public final void resetClient(ClientInfo clientInfo) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, clientInfo);
        transactNoResult(6, data);
    }

    @Override
    public final void sendProperty(PropertyParcel property, ClientInfo clientInfo) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, property);
        ParcelHelper.writeParcelable(data, clientInfo);
        transactNoResult(2, data);
    }

    @Override
    public final List listClientEntries(String first, String second, ClientInfo clientInfo) {
        Parcel data = obtainData();
        data.writeString(first);
        data.writeString(second);
        ParcelHelper.writeParcelable(data, clientInfo);
        Parcel reply = transactForReply(16, data);
        ArrayList result = reply.createTypedArrayList(EntryParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void notifyClient(ClientInfo clientInfo) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, clientInfo);
        transactNoResult(4, data);
    }

    @Override
    public final String getClientValue(ClientInfo clientInfo) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, clientInfo);
        Parcel reply = transactForReply(11, data);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final List listAllProperties(ClientInfo clientInfo, boolean flag) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, clientInfo);
        ParcelHelper.writeBoolean(data, flag);
        Parcel reply = transactForReply(7, data);
        ArrayList result = reply.createTypedArrayList(PropertyParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void setConsentData(Bundle bundle, ClientInfo clientInfo) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, bundle);
        ParcelHelper.writeParcelable(data, clientInfo);
        transactNoResult(19, data);
    }

    @Override
    public final List listEntries(String first, String second, String third) {
        Parcel data = obtainData();
        // the first argument is not sent; null goes in its place
        data.writeString(null);
        data.writeString(second);
        data.writeString(third);
        Parcel reply = transactForReply(17, data);
        ArrayList result = reply.createTypedArrayList(EntryParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void refreshClient(ClientInfo clientInfo) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, clientInfo);
        transactNoResult(20, data);
    }

    @Override
    public final void sendEntry(EntryParcel entry, ClientInfo clientInfo) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, entry);
        ParcelHelper.writeParcelable(data, clientInfo);
        transactNoResult(12, data);
    }

    @Override
    public final byte[] encodeEvent(EventParcel event, String first) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, event);
        data.writeString(first);
        Parcel reply = transactForReply(9, data);
        byte[] result = reply.createByteArray();
        reply.recycle();
        return result;
    }

    @Override
    public final void syncClient(ClientInfo clientInfo) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, clientInfo);
        transactNoResult(18, data);
    }

    @Override
    public final void sendEvent(EventParcel event, ClientInfo clientInfo) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, event);
        ParcelHelper.writeParcelable(data, clientInfo);
        transactNoResult(1, data);
    }

    @Override
    public final void forwardEvent(EventParcel event, String first, String second) {
        throw null;
    }

    @Override
    public final void storeEntry(EntryParcel entry) {
        throw null;
    }
}
