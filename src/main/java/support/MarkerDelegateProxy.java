/*
 * Client-side Binder proxy for a remote map marker. Each method packs its arguments into a Parcel
 * from obtainParcel and sends it under a fixed transaction code through BinderProxy. Setters use
 * transactVoid and return nothing. Queries use transactForResult, read one value from the reply
 * and recycle it. The codes and the order of writes and reads form the wire contract with the
 * remote marker, so each must stay matched to what the remote side expects for that code.
 */
package support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public final class MarkerDelegateProxy extends BinderProxy implements IMarkerDelegate {

    MarkerDelegateProxy(IBinder binder) {
        // Descriptor handed to BinderProxy for this remote interface. Keep it identical to the
        // name the remote marker implementation uses.
        super(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    @Override
    public final void setRotation(float rotation) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        obtainAndWriteInterfaceToken.writeFloat(rotation);
        // Code 22 carries one float, and getRotation reads the value back under code 23.
        transactVoid(22, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setAnchor(float u, float v) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        obtainAndWriteInterfaceToken.writeFloat(u);
        obtainAndWriteInterfaceToken.writeFloat(v);
        // Parcel values are read back in write order, so u must be written before v. Swapping the
        // two writes would swap the anchor axes.
        transactVoid(19, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setTitle(String title) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        obtainAndWriteInterfaceToken.writeString(title);
        transactVoid(5, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setFlat(boolean flat) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        int flag = BinderUtils.WRITE_FLAG;
        // The boolean travels as an int, 1 for true and 0 for false. isFlat reads the state back
        // under code 21.
        obtainAndWriteInterfaceToken.writeInt(flat ? 1 : 0);
        transactVoid(20, obtainAndWriteInterfaceToken);
    }

    @Override
    public final boolean isFlat() throws RemoteException {
        // Queries send a parcel with no arguments and take the reply from transactForResult. The
        // value must be read before recycle hands the reply back to the Parcel pool, and the reply
        // must not be touched afterwards.
        Parcel transactForResult = transactForResult(21, obtainParcel());
        boolean readBoolean = BinderUtils.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final void setAlpha(float alpha) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        obtainAndWriteInterfaceToken.writeFloat(alpha);
        transactVoid(25, obtainAndWriteInterfaceToken);
    }

    @Override
    public final boolean isDraggable() throws RemoteException {
        Parcel transactForResult = transactForResult(10, obtainParcel());
        boolean readBoolean = BinderUtils.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final boolean equalsRemote(IMarkerDelegate obj) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        // The other delegate is written as a binder reference, which lets the remote side compare
        // it with its own marker. Code 16 replies with the boolean result.
        BinderUtils.writeBinder(obtainAndWriteInterfaceToken, obj);
        Parcel transactForResult = transactForResult(16, obtainAndWriteInterfaceToken);
        boolean readBoolean = BinderUtils.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final float getRotation() throws RemoteException {
        Parcel transactForResult = transactForResult(23, obtainParcel());
        float readFloat = transactForResult.readFloat();
        transactForResult.recycle();
        return readFloat;
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel transactForResult = transactForResult(15, obtainParcel());
        boolean readBoolean = BinderUtils.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final float getAlpha() throws RemoteException {
        Parcel transactForResult = transactForResult(26, obtainParcel());
        float readFloat = transactForResult.readFloat();
        transactForResult.recycle();
        return readFloat;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel transactForResult = transactForResult(2, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final int hashCodeRemote() throws RemoteException {
        // Pairs with equalsRemote: the hash comes from the remote marker under code 17, not from
        // this proxy object.
        Parcel transactForResult = transactForResult(17, obtainParcel());
        int readInt = transactForResult.readInt();
        transactForResult.recycle();
        return readInt;
    }

    @Override
    public final float getZIndex() throws RemoteException {
        Parcel transactForResult = transactForResult(28, obtainParcel());
        float readFloat = transactForResult.readFloat();
        transactForResult.recycle();
        return readFloat;
    }

    @Override
    public final String getTitle() throws RemoteException {
        Parcel transactForResult = transactForResult(6, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final LatLng getPosition() throws RemoteException {
        Parcel transactForResult = transactForResult(4, obtainParcel());
        // The position comes back as a LatLng parcelable rebuilt through LatLng.CREATOR.
        LatLng latLng = (LatLng) BinderUtils.readParcelable(transactForResult, LatLng.CREATOR);
        transactForResult.recycle();
        return latLng;
    }

    @Override
    public final IObjectWrapper getTag() throws RemoteException {
        Parcel transactForResult = transactForResult(30, obtainParcel());
        // The tag comes back as a strong binder and is wrapped by IObjectWrapper.Stub.asInterface,
        // which yields null when the reply holds a null binder.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }

    @Override
    public final void remove() throws RemoteException {
        // remove, hideInfoWindow and showInfoWindow send no arguments. Only their codes (1, 12 and
        // 11) select the action.
        transactVoid(1, obtainParcel());
    }

    @Override
    public final String getSnippet() throws RemoteException {
        Parcel transactForResult = transactForResult(8, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final void setZIndex(float zIndex) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        obtainAndWriteInterfaceToken.writeFloat(zIndex);
        transactVoid(27, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setIcon(IObjectWrapper icon) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        // The icon is sent as a binder reference to its IObjectWrapper, the same way setTag sends
        // its tag under code 29.
        BinderUtils.writeBinder(obtainAndWriteInterfaceToken, icon);
        transactVoid(18, obtainAndWriteInterfaceToken);
    }

    @Override
    public final boolean isInfoWindowShown() throws RemoteException {
        Parcel transactForResult = transactForResult(13, obtainParcel());
        boolean readBoolean = BinderUtils.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final void hideInfoWindow() throws RemoteException {
        transactVoid(12, obtainParcel());
    }

    @Override
    public final void showInfoWindow() throws RemoteException {
        transactVoid(11, obtainParcel());
    }

    @Override
    public final void setTag(IObjectWrapper tag) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        BinderUtils.writeBinder(obtainAndWriteInterfaceToken, tag);
        transactVoid(29, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setPosition(LatLng position) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        // The position is written as a parcelable, and getPosition reads it back under code 4.
        BinderUtils.writeParcelable(obtainAndWriteInterfaceToken, position);
        transactVoid(3, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setSnippet(String snippet) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        obtainAndWriteInterfaceToken.writeString(snippet);
        transactVoid(7, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setDraggable(boolean draggable) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        int flag = BinderUtils.WRITE_FLAG;
        // Uses the same 1/0 int encoding as setFlat, and isDraggable reads the state under code
        // 10.
        obtainAndWriteInterfaceToken.writeInt(draggable ? 1 : 0);
        transactVoid(9, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setInfoWindowAnchor(float u, float v) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        obtainAndWriteInterfaceToken.writeFloat(u);
        obtainAndWriteInterfaceToken.writeFloat(v);
        // As in setAnchor, u is written before v. This is the info window's anchor, so it goes
        // under code 24 rather than 19.
        transactVoid(24, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        int flag = BinderUtils.WRITE_FLAG;
        // Visibility uses the 1/0 int encoding, and isVisible reads it back under code 15.
        obtainAndWriteInterfaceToken.writeInt(visible ? 1 : 0);
        transactVoid(14, obtainAndWriteInterfaceToken);
    }
}
