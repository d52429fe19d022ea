package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a PushProvisionSessionContext back from the fields its writeToParcel writes; other ids are skipped.
 */
public final class PushProvisionSessionContextCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new PushProvisionSessionContext[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String serverSessionId = null;
        String deviceId = null;
        String walletId = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    serverSessionId = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    deviceId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    walletId = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PushProvisionSessionContext(serverSessionId, deviceId, walletId);
    }
}
