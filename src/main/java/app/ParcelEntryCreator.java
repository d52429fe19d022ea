/*
 * Converts ParcelEntry to and from the SafeParcel format. writeToParcel writes a length-prefixed
 * object holding two strings, a nested payload and a long under field ids 2 to 5. createFromParcel
 * reads the same ids back in any order and skips unknown ones. Both methods must keep the same id
 * for each field, or a value would reach the wrong constructor argument.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelEntryCreator implements Parcelable.Creator<ParcelEntry> {
    static void writeToParcel(ParcelEntry entry, Parcel parcel, int flags) {
        // The returned position must be handed to finishObjectHeader, which fills in the object's
        // length once all fields are written.
        int writeHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, entry.firstText, false);
        SafeParcelWriter.writeParcelable(parcel, 3, entry.payload, flags, false);
        SafeParcelWriter.writeString(parcel, 4, entry.secondText, false);
        SafeParcelWriter.writeLong(parcel, 5, entry.number);
        SafeParcelWriter.finishObjectHeader(parcel, writeHeader);
    }

    @Override // android.os.Parcelable.Creator
    public final ParcelEntry createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: 0 for number and null for the rest.
        long number = 0;
        String secondText = null;
        EntryPayload payload = null;
        String firstText = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                firstText = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                // The nested payload is decoded through EntryPayload.CREATOR, so that class fixes
                // its inner format.
                payload = SafeParcelReader.createParcelable(parcel, header, EntryPayload.CREATOR);
            } else if (fieldId == 4) {
                secondText = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                number = SafeParcelReader.readLong(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelEntry(firstText, payload, secondText, number);
    }

    @Override // android.os.Parcelable.Creator
    public final ParcelEntry[] newArray(int size) {
        return new ParcelEntry[size];
    }
}
