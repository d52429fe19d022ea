/*
 * A parcelable subclass of the aliased base type that adds an optional ExtraData and reports one
 * fixed type name from both typeName and toString.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import app.AEPromoBanner as CombinedDataMatchResult

open class DataMatchResult : CombinedDataMatchResult {

    private val token: String = "AEPromoBannerCompact"

    var extra: ExtraData? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // A nonzero int means an ExtraData follows; zero leaves extra null. This read must mirror
        // writeToParcel and comes after the superclass fields.
        extra = (if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null) as ExtraData?
    }

    final override fun typeName(): String = token

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Written after the superclass data, in the same order the parcel constructor reads it.
        ParcelUtils.writeNullableParcelable(parcel, extra as Parcelable?)
    }

    override fun toString(): String {
        return token
    }

    public final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataMatchResult> =
            object : Parcelable.Creator<DataMatchResult> {
                override fun newArray(size: Int): Array<DataMatchResult?> = arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel): DataMatchResult {
                    return DataMatchResult(parcel)
                }
            }
    }
}
