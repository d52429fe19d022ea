/*
 * Base style type with no parcelled state: writeToParcel writes nothing and the Parcel constructor
 * reads nothing. Subclasses carry their own data, and checkRequiredFields is an empty hook for
 * them.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

open class ButtonStyleAbstract() : ParcelableModel {

    private val name: String = "ButtonStyleAbstract"

    open fun typeName(): String = name

    /**
     * A subclass that overrides only typeName changes styleName too, because styleName delegates
     * to it.
     */
    open fun styleName(): String = typeName()

    constructor(parcel: Parcel) : this()

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<ButtonStyleAbstract> {
            override fun newArray(size: Int) = arrayOfNulls<ButtonStyleAbstract>(size)

            override fun createFromParcel(source: Parcel) = ButtonStyleAbstract(source)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ButtonStyleAbstract"
    }

    open fun checkRequiredFields() {
    }
}
