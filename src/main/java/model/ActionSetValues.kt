/*
 * Carries a required list of value items for an action and writes it to and reads it from an
 * Android Parcel after the Action superclass's own fields. The parcel constructor mirrors
 * writeToParcel: first a count, then each item in turn. validate throws if the list was never set.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat

public open class ActionSetValues : Action {
    // override of CallRequest.actionName
    final override val typeName: String = "ActionSetValues"

    public lateinit var data: List<ValueItem>

    public constructor()

    public constructor(parcel: Parcel) : super(parcel) {
        val arr0Size = parcel.readInt()
        // A negative count leaves data unset, and validate then reports it as missing.
        if (arr0Size >= 0) {
            val arr0 = mutableListOf<ValueItem>()
            for (i in 0 until arr0Size) {
                @Suppress("UNCHECKED_CAST")
                arr0.add(parcel.readParcelableCompat() as ValueItem)
            }
            this.data = arr0
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // data must be set before writing, because reading the size of an unset lateinit list
        // throws.
        parcel.writeInt(data.size)
        for (item in data) {
            // class name first, so the reader can restore the concrete type
            val parcelable = item as Parcelable
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }

    // override of CallRequest.toString
    override fun toString(): String = "ActionSetValues"

    final override fun validate() {
        super.validate()
        if (!::data.isInitialized) {
            throw RuntimeException(
                "Required response field data of type ActionSetValues is missing"
            )
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActionSetValues> = object : Parcelable.Creator<ActionSetValues> {
            override fun createFromParcel(parcel: Parcel): ActionSetValues = ActionSetValues(parcel)

            override fun newArray(size: Int): Array<ActionSetValues?> = arrayOfNulls(size)
        }
    }
}
