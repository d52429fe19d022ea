/*
 * Provides a Parcelable logic type with no state of its own: writeToParcel writes nothing and the
 * parcel constructor reads nothing, so an unparceled instance is the same as a default one.
 * typeName and dispose are open for subclasses to override.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class LogicAbstract() : LogicBase, Parcelable {
    private val kindName = "LogicAbstract"

    open fun typeName(): String {
        return kindName
    }

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * 0 reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogicAbstract> = object : Parcelable.Creator<LogicAbstract> {
            override fun newArray(size: Int): Array<LogicAbstract?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): LogicAbstract {
                return LogicAbstract(parcel)
            }
        }
    }

    override fun toString(): String {
        return "LogicAbstract"
    }

    open fun dispose() {
    }
}
