/*
 * Represents an action that carries a url, extending Action with one extra string. The string is
 * written after the superclass fields when parcelled, and the Parcel constructor reads it back in
 * the same order. validate then checks that url has been set.
 */
package o

import model.Action

import android.os.Parcel
import android.os.Parcelable

open class ActionURL : Action {
    lateinit var url: String

    constructor() : super()

    final override val typeName: String get() {
        return "ActionURL"
    }

    override fun writeToParcel(p0: Parcel, p1: Int) {
        super.writeToParcel(p0, p1)

        val writeToParcel_valueResult = url
        p0.writeString(writeToParcel_valueResult)
    }

    override fun toString(): String {
        return "ActionURL"
    }

    constructor(p0: Parcel) : super(p0) {
        val readString_valueResult = p0.readString()
        // A null string from the parcel becomes empty, so url is always initialized after this
        // constructor and only default-constructed instances can fail validate.
        url = readString_valueResult ?: ""
    }

    final override fun validate() {
        super.validate()

        if (!::url.isInitialized) {
            throw RuntimeException("Required response field url of type ActionURL is missing")
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionURL> = object : Parcelable.Creator<ActionURL> {
            override fun createFromParcel(p0: Parcel): ActionURL {
                return ActionURL(p0)
            }

            override fun newArray(p0: Int): Array<ActionURL?> {
                return arrayOfNulls(p0)
            }
        }
    }
}
