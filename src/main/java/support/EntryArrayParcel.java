/*
 * Holds a ParcelEntry array and an int, and compares and hashes by both. It writes them as
 * SafeParcel fields 1 and 2 inside an object header. EntryArrayParcelCreator reads them back with
 * the same field numbers.
 */
package support;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class EntryArrayParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EntryArrayParcel> CREATOR = new EntryArrayParcelCreator();
    private ParcelEntry[] entries;
    private int value;

    private EntryArrayParcel() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EntryArrayParcel) {
            EntryArrayParcel other = (EntryArrayParcel) obj;
            if (Arrays.equals(this.entries, other.entries)) {
                // Boxed Integers compare by value through equals, so this check holds exactly when
                // the two ints are equal.
                Object ownValue = Integer.valueOf(this.value);
                Object otherValue = Integer.valueOf(other.value);
                if (ownValue == otherValue || (ownValue != null && ownValue.equals(otherValue))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the entries with Arrays.hashCode to match the Arrays.equals check, so equal
        // objects get equal hashes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.entries)), Integer.valueOf(this.value)});
    }

    // Writes an object header with a placeholder length and patches the length after the fields.
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // Marks the start of the fields, just past the length slot, so dataPosition - 4 points
        // back at that slot.
        int dataPosition = parcel.dataPosition();
        SafeParcelWriter.writeTypedArray(parcel, 1, this.entries, flags, false);
        int fieldValue = this.value;
        // 262146 is (4 << 16) | 2, the header for field 2 with a 4-byte body, written inline; the
        // creator reads it back as field 2 with readInt.
        parcel.writeInt(262146);
        parcel.writeInt(fieldValue);
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(dataPosition - 4);
        // The length covers only the field bytes; for example, a null entries array writes
        // nothing, so the length is 8 (the field 2 header and its value).
        parcel.writeInt(endPosition - dataPosition);
        // Returns to the end so later writes to the parcel follow this object.
        parcel.setDataPosition(endPosition);
    }

    /**
     * Keeps the caller's array reference, so later changes to that array show up in this object.
     */
    EntryArrayParcel(ParcelEntry[] entries, int value) {
        this.entries = entries;
        this.value = value;
    }
}
