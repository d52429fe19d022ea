/*
 * Holds a payload, two flags, a count and two int arrays in final fields, and writes them into a
 * Parcel as a sequence of header-prefixed fields inside one length-prefixed object. Fixed-size
 * values are written straight after their header, while the payload and the arrays reserve a zero
 * length, write their data, then go back to store the real length.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableData> CREATOR = new ParcelableDataCreator();
    private final int count;
    private final ParcelablePayload payload;
    private final int[] ids;
    private final boolean enabled;
    private final boolean visible;
    private final int[] sizes;

    // Each block is written with a zero length that is filled in once its end is known
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // objectStart marks where the content begins, so the length slot just before it can be
        // patched once every field is written.
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int objectStart = parcel.dataPosition();
        Parcelable payload = this.payload;
        if (payload != null) {
            parcel.writeInt(-65535);
            parcel.writeInt(0);
            int blockStart = parcel.dataPosition();
            payload.writeToParcel(parcel, flags);
            int blockEnd = parcel.dataPosition();
            // Steps back over the 4-byte length slot, stores the block's byte count, then returns
            // to the block's end so later fields follow it.
            parcel.setDataPosition(blockStart - 4);
            parcel.writeInt(blockEnd - blockStart);
            parcel.setDataPosition(blockEnd);
        }
        int enabled = this.enabled ? 1 : 0;
        parcel.writeInt(262146);
        parcel.writeInt(enabled);
        int visible = this.visible ? 1 : 0;
        parcel.writeInt(262147);
        parcel.writeInt(visible);
        int[] ids = this.ids;
        // A null array writes nothing, not even its header, so the field is simply absent from the
        // parcel.
        if (ids != null) {
            parcel.writeInt(-65532);
            parcel.writeInt(0);
            int blockStart = parcel.dataPosition();
            // writeIntArray puts the element count before the elements, so ids {7, 9} yields a
            // block length of 12 bytes.
            parcel.writeIntArray(ids);
            int blockEnd = parcel.dataPosition();
            parcel.setDataPosition(blockStart - 4);
            parcel.writeInt(blockEnd - blockStart);
            parcel.setDataPosition(blockEnd);
        }
        int count = this.count;
        parcel.writeInt(262149);
        parcel.writeInt(count);
        int[] sizes = this.sizes;
        if (sizes != null) {
            parcel.writeInt(-65530);
            parcel.writeInt(0);
            int blockStart = parcel.dataPosition();
            parcel.writeIntArray(sizes);
            int blockEnd = parcel.dataPosition();
            parcel.setDataPosition(blockStart - 4);
            parcel.writeInt(blockEnd - blockStart);
            parcel.setDataPosition(blockEnd);
        }
        int objectEnd = parcel.dataPosition();
        // The object length covers every field written after objectStart, including the headers of
        // nested blocks.
        parcel.setDataPosition(objectStart - 4);
        parcel.writeInt(objectEnd - objectStart);
        parcel.setDataPosition(objectEnd);
    }

    public final ParcelablePayload getPayload() {
        return this.payload;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int[] getSizes() {
        return this.sizes;
    }

    public final int[] getIds() {
        return this.ids;
    }

    public final int getCount() {
        return this.count;
    }

    public ParcelableData(ParcelablePayload payload, boolean enabled, boolean visible, int[] ids, int count, int[] sizes) {
        this.payload = payload;
        this.enabled = enabled;
        this.visible = visible;
        this.ids = ids;
        this.count = count;
        this.sizes = sizes;
    }
}
