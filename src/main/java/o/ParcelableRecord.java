/*
 * An immutable record of five ints, two longs and two optional strings that writes itself in the
 * SafeParcel layout. writeToParcel writes a header with a placeholder length and then writes each
 * field as a tag int followed by its value. It then goes back and fills in the placeholders with
 * the real byte lengths.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableRecord extends AbstractSafeParcelable {
    /**
     * Rebuilds instances from a parcel, as the Parcelable contract requires.
     */
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableRecordCreator();
    private final int kind;
    private final int status;
    private final int code;
    private final int extra;
    private final int extraCode;
    private final long first;
    private final long second;
    private final String text1;
    private final String text2;

    public ParcelableRecord(int i, int i2, int i3, long j, long j2, String str, String str2, int i4, int i5) {
        this.kind = i;
        this.status = i2;
        this.code = i3;
        this.first = j;
        this.second = j2;
        this.text1 = str;
        this.text2 = str2;
        this.extra = i4;
        this.extraCode = i5;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = this.kind;
        // A header tag followed by a zero placeholder. i keeps the position just after the
        // placeholder so the body length can be filled in at the end.
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        i = parcel.dataPosition();
        // Tags are written in a fixed order: kind, status, code, first, second, text1, text2,
        // extra, extraCode.
        parcel.writeInt(262145);
        parcel.writeInt(i2);
        int i3 = this.status;
        parcel.writeInt(262146);
        parcel.writeInt(i3);
        i2 = this.code;
        parcel.writeInt(262147);
        parcel.writeInt(i2);
        long j = this.first;
        parcel.writeInt(524292);
        parcel.writeLong(j);
        j = this.second;
        parcel.writeInt(524293);
        parcel.writeLong(j);
        String str = this.text1;
        // A null string is left out completely, with no tag and no entry.
        if (str != null) {
            parcel.writeInt(-65530);
            parcel.writeInt(0);
            i3 = parcel.dataPosition();
            parcel.writeString(str);
            int dataPosition = parcel.dataPosition();
            // Moves back to the placeholder four bytes before the string data, writes the byte
            // length, then returns to the end. For example, data from 100 to 124 writes 24 at
            // position 96.
            parcel.setDataPosition(i3 - 4);
            parcel.writeInt(dataPosition - i3);
            parcel.setDataPosition(dataPosition);
        }
        str = this.text2;
        if (str != null) {
            parcel.writeInt(-65529);
            parcel.writeInt(0);
            i3 = parcel.dataPosition();
            parcel.writeString(str);
            i2 = parcel.dataPosition();
            parcel.setDataPosition(i3 - 4);
            parcel.writeInt(i2 - i3);
            parcel.setDataPosition(i2);
        }
        i2 = this.extra;
        parcel.writeInt(262152);
        parcel.writeInt(i2);
        int i4 = this.extraCode;
        parcel.writeInt(262153);
        parcel.writeInt(i4);
        int end = parcel.dataPosition();
        // Does the same fill-in for the whole object: the header placeholder gets the end position
        // minus the body start.
        parcel.setDataPosition(i - 4);
        parcel.writeInt(end - i);
        parcel.setDataPosition(end);
    }
}
