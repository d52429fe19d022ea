/*
 * Models a date-selector input with a required list of recognizer constraints, a required format
 * string, enabled and visible flags that default to true, and an optional action. After the
 * AEInputModel part, parcelling carries the count and entries, then the format, both flags and the
 * action. The constructor reads them back in that order. read() checks that both lateinit fields
 * got values.
 */
package model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable
import support.readBooleanCompat
import common.AEInputModel

open class InputDateSelector : AEInputModel {
    lateinit var constraints: List<RecognizerItem>
    lateinit var format: String
    var isEnabled = true
    var isVisible = true
    var optionalAction: ActionValue? = null

    private val typeName: String = "AEInputDateSelector"

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        var size = parcel.readInt()
        // A negative count adds nothing and leaves constraints unset, so a later read() throws for
        // it. A count of 0 gives an empty list, which passes.
        if (size >= 0) {
            constraints = ArrayList()
            for (i in 0 until size) {
                (constraints as MutableList<RecognizerItem>).add(
                    parcel.readParcelableCompat()
                )
            }
        }
        // A null string becomes "", so format is always initialized after unparcelling and read()
        // never flags it.
        format = parcel.readString()
            ?: ""
        isEnabled = parcel.readBooleanCompat()
        isVisible = parcel.readBooleanCompat()
        optionalAction = if (parcel.readInt() != 0)
            parcel.readParcelableCompat()
        else
            null
    }

    final override fun write(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(constraints.size)
        for (constraint in constraints) {
            // Class name first so the reader can restore the concrete type
            parcel.writeString((constraint as Parcelable).javaClass.name)
            parcel.writeParcelable(constraint as Parcelable, 0)
        }
        parcel.writeString(format)
        val isEnabledInt = if (isEnabled) 1 else 0
        // Storage depends on SDK level: writeBoolean on API 29 and up, and an int 1 or 0 below
        // that. The constructor reads each flag back through readBooleanCompat.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(isEnabledInt != 0)
        } else {
            parcel.writeInt(isEnabledInt)
        }
        val isVisibleInt = if (isVisible) 1 else 0
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(isVisibleInt != 0)
        } else {
            parcel.writeInt(isVisibleInt)
        }
        parcel.writeNullableParcelable(optionalAction as Parcelable?)
    }

    override fun toString(): String {
        return "AEInputDateSelector"
    }

    final override fun read() {
        super.read()
        if (!::constraints.isInitialized) {
            throw RuntimeException("Required response field constraints of type AEInputDateSelector is missing")
        }
        if (!::format.isInitialized) {
            throw RuntimeException("Required response field format of type AEInputDateSelector is missing")
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<InputDateSelector> {
            override fun createFromParcel(parcel: Parcel): InputDateSelector {
                return InputDateSelector(parcel)
            }

            override fun newArray(size: Int): Array<InputDateSelector?> {
                return arrayOfNulls(size)
            }
        }
    }
}
