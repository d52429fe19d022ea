/*
 * Model for a separator with a required color and an amount that defaults to 1.0, written to and
 * read from a Parcel after the superclass's data. validate fails only when color was never
 * assigned.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.BaseModel

open class AESeparator : BaseModel {
    private val type: String = "AESeparator"
    var amount = 1.0
    lateinit var color: String
    /**
     * typeName and validate are final here, so subclasses cannot change them.
     */
    public final override fun typeName(): String {
        return type
    }

    public final override fun validate() {
        super.validate()
        if (!::color.isInitialized) {
            throw RuntimeException("Required response field color of type AESeparator is missing")
        }
    }

    override fun toString(): String {
        return "AESeparator"
    }

    constructor() : super() {
    }

    /**
     * Reads color, then amount, matching writeToParcel's order; a null color string becomes empty,
     * so validate passes afterwards.
     */
    constructor(`in`: Parcel) : super(`in`) {
        val temp: String? = `in`.readString()
        color = temp ?: ""
        amount = `in`.readDouble()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(color)
        dest.writeDouble(amount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AESeparator> = object : Parcelable.Creator<AESeparator> {
            override fun createFromParcel(`in`: Parcel): AESeparator {
                return AESeparator(`in`)
            }

            override fun newArray(size: Int): Array<AESeparator?> {
                return arrayOfNulls<AESeparator>(size)
            }
        }
    }
}
