/*
 * Carries an optional list tagged with a version number across a Parcel in safe-parcel layout.
 * writeToParcel writes the object header and the version field by hand and delegates the list to
 * SafeParcelWriter.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import javax.annotation.Nullable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class VersionedListParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionedListParcelable> CREATOR = new VersionedListCreator();
    @Nullable
    public List items;
    public final int version;

    public VersionedListParcelable(int i, @Nullable List list) {
        this.version = i;
        this.items = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Object header with a length placeholder, patched once the fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // The body start is taken after the placeholder, so the placeholder sits at dataPosition -
        // 4, the offset the method rewinds to later.
        int dataPosition = parcel.dataPosition();
        int version = this.version;
        parcel.writeInt(262145);
        parcel.writeInt(version);
        // Passing false means a null list writes no field at all.
        SafeParcelWriter.writeList(parcel, 2, this.items, false);
        // For example, if the version field and list take 40 bytes, endPosition - dataPosition is
        // 40 and goes into the placeholder. The position then returns to endPosition so later
        // writes append after this object.
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(dataPosition - 4);
        parcel.writeInt(endPosition - dataPosition);
        parcel.setDataPosition(endPosition);
    }
}
