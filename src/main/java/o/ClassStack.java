/*
 * Parcelable value holding a width, a height, a byte array, a name, a label, a UserAddress and a
 * primary flag. writeToParcel emits them as SafeParcel fields 2 to 8 in that order, wrapped in an
 * object header whose length is backfilled at the end. Holder is a separate mutable bag with
 * matching public fields.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ClassStack extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClassStack> CREATOR;
    private byte[] data;
    private com.google.android.gms.tapandpay.issuer.UserAddress address;
    private String label;
    private boolean primary;
    private int width;
    private String name;
    private int height;

    public ClassStack(
        final int width, final int height, final byte[] data, final String name, final String label, final com.google.android.gms.tapandpay.issuer.UserAddress userAddress,
        final boolean primary
    ) {
        this.width = width;
        this.height = height;
        this.data = data;
        this.name = name;
        this.label = label;
        address = userAddress;
        this.primary = primary;
    }

    static {
        CREATOR = (Parcelable.Creator) new isTrueCollectionType();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Object header; its length is filled in once all fields are written.
        parcel.writeInt(-45243);
        // Placeholder for the body length, overwritten once all fields are written.
        parcel.writeInt(0);
        final int start = parcel.dataPosition();
        final int width = this.width;
        // Packed header, field id in the low 16 bits and 4-byte size in the high 16: 4 << 16 | 2 =
        // 262146 marks field 2; the next header, 262147, marks field 3.
        parcel.writeInt(262146);
        parcel.writeInt(width);
        final int height = this.height;
        parcel.writeInt(262147);
        parcel.writeInt(height);
        SafeParcelWriter.writeByteArray(parcel, 4, this.data, false);
        SafeParcelWriter.writeString(parcel, 5, this.name, false);
        SafeParcelWriter.writeString(parcel, 6, this.label, false);
        // The caller's parcel flags n are passed on to the nested UserAddress.
        SafeParcelWriter.writeParcelable(parcel, 7, this.address, n, false);
        final boolean primary = this.primary;
        // Field 8 header (4 << 16 | 8); the boolean is written as a 4-byte int, 1 or 0.
        parcel.writeInt(262152);
        parcel.writeInt(primary ? 1 : 0);
        final int end = parcel.dataPosition();
        // Writes the body length into the placeholder at start - 4, then restores the position so
        // later writes follow this object.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * Mutable holder with the same fields the constructor takes.
     */
    public static final class Holder
    {
        public int width;
        public int height;
        public byte[] data;
        public String name;
        public String label;
        public com.google.android.gms.tapandpay.issuer.UserAddress address;
        public boolean primary;
    }
}
