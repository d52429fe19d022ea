/*
 * Describes how an amount is laid out (dec, a group size, grouping and decimal symbols, and an
 * optional prefix and suffix) and carries these values across an Android Parcel. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them. Each optional
 * string is preceded by a 1 or 0 presence flag. checkValidity throws when either required symbol
 * was never assigned, as happens after the no-argument constructor.
 */
package hr.fenlevik.mobile.smap.services.muci.ae.library.android.model

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

open class AmountFormat : ParcelableModel {

    companion object {
        const val SCHEMA_TYPE_NAME = "AmountFormat"

        @JvmField
        val CREATOR: Parcelable.Creator<AmountFormat> = object : Parcelable.Creator<AmountFormat> {
            override fun createFromParcel(source: Parcel): AmountFormat {
                return AmountFormat(source)
            }

            override fun newArray(size: Int): Array<AmountFormat?> {
                return arrayOfNulls(size)
            }
        }
    }

    open val schemaTypeName: String = SCHEMA_TYPE_NAME

    var dec: Int
    var grpSize: Int // Size of sub/super-unit group
    lateinit var grpSym: String // Sub/super-unit grouping symbol
    lateinit var decSym: String // Decimal-fraction separation symbol
    var prefix: String? = null
    var suffix: String? = null

    constructor(
        dec: Int,
        grpSize: Int,
        grpSym: String,
        decSym: String,
        prefix: String? = null,
        suffix: String? = null
    ) : this() {
        this.dec = dec
        this.grpSize = grpSize
        this.grpSym = grpSym
        this.decSym = decSym
        this.prefix = prefix
        this.suffix = suffix
    }

    /**
     * Gives dec 2 and grpSize 3 but leaves grpSym and decSym unset, so writeToParcel throws until
     * both are assigned.
     */
    constructor() {
        this.dec = 2
        this.grpSize = 3
    }

    constructor(source: Parcel) : this() {
        dec = source.readInt()
        grpSize = source.readInt()
        // A null string from the Parcel becomes an empty symbol, so both required fields are
        // always initialized after reading.
        grpSym = source.readString() ?: ""
        decSym = source.readString() ?: ""
        prefix = if (source.readInt() != 0) source.readString() else null
        suffix = if (source.readInt() != 0) source.readString() else null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(dec)
        dest.writeInt(grpSize)
        dest.writeString(grpSym)
        dest.writeString(decSym)
        // Writes 1 and then the text, or only 0 when the value is null. The Parcel constructor
        // reads this flag to decide whether a string follows.
        prefix?.let {
            dest.writeInt(1)
            dest.writeString(it)
        } ?: dest.writeInt(0)
        suffix?.let {
            dest.writeInt(1)
            dest.writeString(it)
        } ?: dest.writeInt(0)
    }

    override fun toString(): String {
        return SCHEMA_TYPE_NAME
    }

    /**
     * dec and grpSize always hold a value, so only the two lateinit symbols are checked, and the
     * first missing one throws.
     */
    open fun checkValidity() {
        if (!::grpSym.isInitialized) {
            throw RuntimeException("Required response field grpSym of type AmountFormat is missing")
        }
        if (!::decSym.isInitialized) {
            throw RuntimeException("Required response field decSym of type AmountFormat is missing")
        }
    }
}
