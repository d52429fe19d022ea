/*
 * Models a radio-group input holding a required list of items. After the AEValueModel part, the
 * list is parcelled as an item count followed by each item. The parcel constructor rebuilds the
 * list in the written order. read() throws when items was never assigned.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.AEValueModel

open class InputRadios : AEValueModel {
    private val typeName = "AEInputRadios"
    lateinit var items: List<ListItem>

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        val size = parcel.readInt()
        // A negative count leaves items unset, which read() then reports. For a count of 3 the
        // loop reads three entries in order, and a count of 0 gives an empty list that passes
        // read().
        if (size >= 0) {
            items = ArrayList()
            for (i in 0 until size) {
                (items as MutableList<ListItem>).add(parcel.readParcelableCompat())
            }
        }
    }

    final override fun write(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(items.size)
        for (item in items) {
            // Class name first so the reader can restore the concrete type
            parcel.writeString((item as Parcelable).javaClass.name)
            parcel.writeParcelable(item as Parcelable, 0)
        }
    }

    override fun toString(): String {
        return "AEInputRadios"
    }

    final override fun read() {
        super.read()
        if (!::items.isInitialized) {
            throw RuntimeException("Required response field items of type AEInputRadios is missing")
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<InputRadios> {
            override fun createFromParcel(parcel: Parcel): InputRadios {
                return InputRadios(parcel)
            }

            override fun newArray(size: Int): Array<InputRadios?> {
                return arrayOfNulls(size)
            }
        }
    }
}
