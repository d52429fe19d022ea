package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelEntryCreator implements Parcelable.Creator<ParcelEntry> {
    /**
     * The field ids written here (2 to 5) must match the ids that createFromParcel reads. Changing
     * one side alone misplaces or drops values.
     */
    static void writeToParcel(ParcelEntry entry, Parcel parcel, int flags) {
        // The value from writeHeader goes to finishHeader after all fields, so the object's extent
        // covers everything written in between.
        int writeHeader = ParcelWriter.writeHeader(parcel);
        ParcelWriter.writeStringField(parcel, 2, entry.firstText, false);
        ParcelWriter.writeParcelableField(parcel, 3, entry.payload, flags, false);
        ParcelWriter.writeStringField(parcel, 4, entry.secondText, false);
        ParcelWriter.writeLongField(parcel, 5, entry.number);
        ParcelWriter.finishHeader(parcel, writeHeader);
    }

    @Override // android.os.Parcelable.Creator
    public final ParcelEntry createFromParcel(Parcel parcel) {
        // Fields missing from the parcel keep their defaults: null for the texts and payload, 0
        // for number.
        int end = ParcelReader.readObjectHeader(parcel);
        long number = 0;
        String secondText = null;
        EntryPayload payload = null;
        String firstText = null;
        // Fields may arrive in any order. Unknown ids, including 1, are skipped, and a repeated id
        // keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 2) {
                firstText = ParcelReader.readString(parcel, header);
            } else if (fieldId == 3) {
                payload = ParcelReader.readParcelable(parcel, header, EntryPayload.CREATOR);
            } else if (fieldId == 4) {
                secondText = ParcelReader.readString(parcel, header);
            } else if (fieldId != 5) {
                ParcelReader.skipField(parcel, header);
            } else {
                number = ParcelReader.readLong(parcel, header);
            }
        }
        // Once every field is read, the position is checked against end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelEntry(firstText, payload, secondText, number);
    }

    @Override // android.os.Parcelable.Creator
    public final ParcelEntry[] newArray(int size) {
        return new ParcelEntry[size];
    }
}
