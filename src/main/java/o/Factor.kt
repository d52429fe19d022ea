package o

import android.os.Parcel

/** Base of the factors that name a key (o.KeyValueFactor, a key-value pair): the key goes first in the parcel. */
abstract class Factor : ParcelableModel {
    var key: String? = null

    constructor()

    constructor(key: String) {
        this.key = key
    }

    constructor(parcel: Parcel) {
        key = parcel.readString()
    }

    open fun validate() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
    }
}
