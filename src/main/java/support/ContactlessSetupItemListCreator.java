/*
 * Rebuilds a ContactlessSetupItemList from a SafeParcel stream. It reads the object header to get
 * the end offset, then walks the field headers up to that offset. Field 1 is decoded as a
 * ContactlessSetupItem array and any other field id is skipped.
 */
package support;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ContactlessSetupItemListCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ContactlessSetupItemList[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 1 is absent, and the list is then built with null.
        com.google.android.gms.tapandpay.firstparty.ContactlessSetupItem[] items = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                items = SafeParcelReader.createTypedArray(parcel, header, com.google.android.gms.tapandpay.firstparty.ContactlessSetupItem.CREATOR);
            }
        }
        // Throws if reading did not stop exactly at the end offset taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ContactlessSetupItemList(items);
    }
}
