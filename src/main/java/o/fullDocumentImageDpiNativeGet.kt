package o

import android.os.Parcel

/** Base of o.firstSideFullDocumentImageNativeGet ("XAxisConstraintType"); it keeps no fields of its own. */
abstract class fullDocumentImageDpiNativeGet : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
