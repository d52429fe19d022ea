/*
 * Carries a currency code with its amount format, a list of ID results, and optional text,
 * address, card and flag values, and moves them through an Android Parcel. The Parcel constructor
 * must read the fields in the same order that writeToParcel writes them. A class name is written
 * before each required parcelable, and an int presence marker is written before each optional
 * value. CREATOR hands each incoming parcel to that constructor.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import support.readParcelableCompat
import support.readBooleanCompat
import support.writeNullableParcelableCompat

open class CurrencySpec() : Debug {
    override var tag = "CurrencySpec"
    lateinit var code: String
    lateinit var format: AmountFormat
    lateinit var items: List<IdFrontResult>
    var suffix: String? = null
    var note: String? = null
    var street: Street? = null
    var combined: CombinedResult? = null
    var card: CardNumberValid? = null
    var billing: Street? = null
    var flag: Boolean = false

    /**
     * Reading a field out of order shifts every later read. A null code string is read back as
     * empty, so the lateinit code is always set.
     */
    constructor(parcel: Parcel) : this() {
        code = parcel.readString() ?: ""
        format = parcel.readParcelableCompat()
        val size = parcel.readInt()
        // A negative size leaves the list uninitialized
        if (size >= 0) {
            items = ArrayList()
            for (i in 0 until size) {
                (items as MutableList<IdFrontResult>).add(parcel.readParcelableCompat())
            }
        }
        // A zero marker means the value was absent, so no string is read and the field stays null.
        // Any nonzero marker reads the string that follows.
        suffix = parcel.readInt()
            .takeIf { it != 0 }
            ?.let { parcel.readString() }
        note = parcel.readInt()
            .takeIf { it != 0 }
            ?.let { parcel.readString() }
        street = parcel.readInt()
            .takeIf { it != 0 }
            ?.let { parcel.readParcelableCompat() }
        combined = parcel.readInt()
            .takeIf { it != 0 }
            ?.let { parcel.readParcelableCompat() }
        card = parcel.readInt()
            .takeIf { it != 0 }
            ?.let { parcel.readParcelableCompat() }
        billing = parcel.readInt()
            .takeIf { it != 0 }
            ?.let { parcel.readParcelableCompat() }
        flag = parcel.readBooleanCompat()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(format::class.java.name)
        parcel.writeParcelable(format, 0)

        // Writes the count first, then a class name and a parcelable for each element. For
        // example, two items give int 2 followed by two name-and-parcelable pairs.
        parcel.writeInt(items.size)
        items.forEach {
            parcel.writeString(it::class.java.name)
            parcel.writeParcelable(it, 0)
        }

        // Writes 1 plus the string when a value is present, and only 0 when it is null, matching
        // the marker check in the constructor.
        suffix?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)

        note?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)

        // Nullable parcelables carry a presence flag
        parcel.writeNullableParcelableCompat(street)
        parcel.writeNullableParcelableCompat(combined)
        parcel.writeNullableParcelableCompat(card)
        parcel.writeNullableParcelableCompat(billing)

        // Parcel.writeBoolean exists only from API 29, so older versions write the flag as int 1
        // or 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(flag)
        } else {
            if (flag) {
                parcel.writeInt(1)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    /**
     * Returns only the class name, so field contents never appear in string output.
     */
    override fun toString(): String {
        return "CurrencySpec"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencySpec> = object : Parcelable.Creator<CurrencySpec> {
            override fun createFromParcel(parcel: Parcel): CurrencySpec {
                return CurrencySpec(parcel)
            }

            override fun newArray(size: Int): Array<CurrencySpec?> {
                return arrayOfNulls(size)
            }
        }
    }
}
