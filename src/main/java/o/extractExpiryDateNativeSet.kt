/*
 * Represents a string-length comparison data type with no fields of its own beyond
 * extractIbanNativeGet. writeToParcel, the Parcel constructor and write() all defer to the parent,
 * so its Parcel layout is exactly the parent's, and CREATOR rebuilds it through the Parcel
 * constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class extractExpiryDateNativeSet : extractIbanNativeGet {

    /**
     * Returns the same text as toString(), and being final it cannot be changed by subclasses.
     */
    final override fun read(): String {
        return dataType
    }

    private val dataType = "CompareDataTypeStringLength"

    constructor() : super()

    constructor(src: Parcel) : super(src)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun toString(): String {
        return "CompareDataTypeStringLength"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<extractExpiryDateNativeSet> = object :
            Parcelable.Creator<extractExpiryDateNativeSet> {
            override fun createFromParcel(src: Parcel): extractExpiryDateNativeSet {
                return extractExpiryDateNativeSet(src)
            }

            override fun newArray(size: Int): Array<extractExpiryDateNativeSet?> {
                return arrayOfNulls(size)
            }
        }
    }

    final override fun write() {
        super.write()
    }
}
