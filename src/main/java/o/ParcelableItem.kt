package o

import android.os.Parcel

/** The parcelable list item (app.ParcelableItem) that o.WhitespaceParcelCreator reads: it carries no fields, so it reads and writes nothing. */
class ParcelableItem(parcel: Parcel) : app.ParcelableItem {
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
