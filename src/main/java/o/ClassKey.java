/*
 * Parcelable value holding a name, a number and an enabled flag, written in the SafeParcel layout
 * that CollectionLikeType reads back as fields 2, 3 and 4.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ClassKey extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClassKey> CREATOR;
    private String name;
    public int number;
    public boolean enabled;

    public ClassKey(final String s, final int n, final boolean visible) {
        name = s;
        number = n;
        enabled = visible;
    }

    static {
        CREATOR = (Parcelable.Creator) new CollectionLikeType();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Object header; its length is filled in once all fields are written.
        parcel.writeInt(-45243);
        // Placeholder for the body length, overwritten after the fields are written.
        parcel.writeInt(0);
        // The body starts right after the length word, so start - 4 is the placeholder's position.
        final int start = parcel.dataPosition();
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        final int number = this.number;
        // Packed field header, field id in the low 16 bits and value size in the high 16: 4 << 16
        // | 3 = 262147 marks field 3 holding a 4-byte int.
        parcel.writeInt(262147);
        parcel.writeInt(number);
        final boolean enabled = this.enabled;
        // Same packing for field 4 (4 << 16 | 4); the boolean is stored as a 4-byte int, 1 or 0.
        parcel.writeInt(262148);
        parcel.writeInt(enabled ? 1 : 0);
        final int end = parcel.dataPosition();
        // Seeks back to the placeholder, writes the body length, then returns to the end so later
        // writes append after this object.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
