/*
 * A parcelable item record written in the safe-parcel format and read back through
 * ItemDataCreator. One constructor takes each value directly. The other copies another instance
 * field by field; object fields are assigned by reference, so both instances point to the same
 * objects.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ItemData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ItemData> CREATOR = new ItemDataCreator();
    public String title;
    public ItemPayload icon;
    public long timestamp;
    public boolean enabled;
    public String subtitle;
    public String description;
    public LinkedItem child;
    /**
     * extra, parent and size are final and fixed at construction, while the other fields can still
     * be reassigned.
     */
    public final LinkedItem extra;
    public final LinkedItem parent;
    public final long size;
    public long duration;

    /**
     * Argument order differs from field order: parent comes before duration and child, and size
     * before extra, so callers must match this order.
     */
    ItemData(String title, String subtitle, ItemPayload icon, long timestamp, boolean enabled, String description, LinkedItem parent, long duration, LinkedItem child, long size, LinkedItem extra) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.description = description;
        this.parent = parent;
        this.duration = duration;
        this.child = child;
        this.size = size;
        this.extra = extra;
    }

    ItemData(ItemData itemData) {
        // The source passes Checks.checkNotNull before any of its fields is read.
        Checks.checkNotNull(itemData);
        this.title = itemData.title;
        this.subtitle = itemData.subtitle;
        this.icon = itemData.icon;
        this.timestamp = itemData.timestamp;
        this.enabled = itemData.enabled;
        this.description = itemData.description;
        this.parent = itemData.parent;
        this.duration = itemData.duration;
        this.child = itemData.child;
        this.size = itemData.size;
        this.extra = itemData.extra;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 2 through 12 identify each value in the parcel, and the reader must use the
        // same ids, so renumbering breaks parcels written before the change.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false as the last argument, a null value writes no field, so readers see that field
        // as absent.
        SafeParcelWriter.writeString(parcel, 2, this.title, false);
        SafeParcelWriter.writeString(parcel, 3, this.subtitle, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.icon, flags, false);
        SafeParcelWriter.writeLong(parcel, 5, this.timestamp);
        SafeParcelWriter.writeBoolean(parcel, 6, this.enabled);
        SafeParcelWriter.writeString(parcel, 7, this.description, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.parent, flags, false);
        SafeParcelWriter.writeLong(parcel, 9, this.duration);
        SafeParcelWriter.writeParcelable(parcel, 10, this.child, flags, false);
        SafeParcelWriter.writeLong(parcel, 11, this.size);
        SafeParcelWriter.writeParcelable(parcel, 12, this.extra, flags, false);
        // finishObjectHeader fills in the object's total size at start, which lets readers find
        // the end and skip unknown fields.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
