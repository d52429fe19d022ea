/*
 * Carries a list of strings and a list of ParcelItem objects through a Parcel. writeToParcel
 * writes the strings first and the items second, and the parcel constructor reads them back in
 * that order, so both must change together; CREATOR rebuilds instances through that constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class ParcelableLists implements Parcelable {
    public static final Parcelable.Creator<ParcelableLists> CREATOR = new Parcelable.Creator<ParcelableLists>() {
        @Override
        public final ParcelableLists createFromParcel(Parcel parcel) {
            return new ParcelableLists(parcel);
        }

        @Override
        public final ParcelableLists[] newArray(int size) {
            return new ParcelableLists[size];
        }
    };
    final List<String> strings;
    final List<ParcelItem> items;

    @Override
    public final int describeContents() {
        return 0;
    }

    ParcelableLists(List<String> strings, List<ParcelItem> items) {
        this.strings = strings;
        this.items = items;
    }

    ParcelableLists(Parcel parcel) {
        this.strings = parcel.createStringArrayList();
        this.items = parcel.createTypedArrayList(ParcelItem.CREATOR);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.strings);
        parcel.writeTypedList(this.items);
    }
}
