/*
 * Parcelable record of a server session id, device id and wallet id, with CREATOR reading it back.
 * writeToParcel builds the Safe Parcelable object header by hand and writes the three strings as
 * fields 1 to 3.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class PushProvisionSessionContext extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PushProvisionSessionContext> CREATOR = new PushProvisionSessionContextCreator();
    private final String serverSessionId;
    private final String deviceId;
    private final String walletId;

    public PushProvisionSessionContext(String serverSessionId, String deviceId, String walletId) {
        this.serverSessionId = serverSessionId;
        this.deviceId = deviceId;
        this.walletId = walletId;
    }

    @Override
    public final String toString() {
        return String.format("PushProvisionSessionContext{serverSessionId=%s, deviceId=%s, walletId=%s}", new Object[]{this.serverSessionId, this.deviceId, this.walletId});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Object header: marker word, then a length placeholder that is patched once the fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // dataPosition is where the fields begin, just after the placeholder.
        int dataPosition = parcel.dataPosition();
        SafeParcelWriter.writeString(parcel, 1, this.serverSessionId, false);
        SafeParcelWriter.writeString(parcel, 2, this.deviceId, false);
        SafeParcelWriter.writeString(parcel, 3, this.walletId, false);
        int dataPosition2 = parcel.dataPosition();
        // Steps back four bytes onto the placeholder and writes the field length: fields running
        // from position 8 to 40 store 32 there.
        parcel.setDataPosition(dataPosition - 4);
        parcel.writeInt(dataPosition2 - dataPosition);
        // Restores the end position so anything written after this object follows it rather than
        // overwriting the fields.
        parcel.setDataPosition(dataPosition2);
    }
}
