/*
 * Holds two optional lists of ActionBarItem, names and altNames, and moves them through a Parcel.
 * writeToParcel puts the base fields first. It then writes each list as a count followed by each
 * item's class name and parcelable, with -1 standing for a null list. The parcel constructor reads
 * them back in the same order, and the CREATOR companion calls it. In this code only that
 * constructor sets the lists.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat

open class NameListsResponse : BaseElement {
    override fun type() = elementType

    var names: List<ActionBarItem>? = null
        get
        private set

    var altNames: List<ActionBarItem>? = null
        get
        private set

    private val elementType = "AEActionBar"

    constructor() : super()

    override fun toString(): String {
        return elementType
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        names?.let {
            dest.writeInt(it.size)
            for (name in it) {
                dest.writeString(name.javaClass.name)
                dest.writeParcelable(name, 0)
            }
        } ?: dest.writeInt(-1)
        altNames?.let {
            dest.writeInt(it.size)
            for (name in it) {
                dest.writeString(name.javaClass.name)
                dest.writeParcelable(name, 0)
            }
        } ?: dest.writeInt(-1)
    }

    /**
     * Adds no checks of its own beyond the base class.
     */
    override fun validate() {
        super.validate()
    }

    constructor(parcel: Parcel) : super(parcel) {
        val namesSize = parcel.readInt()
        // A negative count leaves the list null, which matches the -1 written for a missing list,
        // while a count of 0 gives an empty list.
        if (0 <= namesSize) {
            val temp = mutableListOf<ActionBarItem>()
            for (index in 0 until namesSize) {
                val obj = parcel.readParcelableCompat<ActionBarItem>()
                temp.add(obj)
            }
            names = temp
        }

        val altNamesSize = parcel.readInt()
        if (0 <= altNamesSize) {
            val temp = mutableListOf<ActionBarItem>()
            for (index in 0 until altNamesSize) {
                val obj = parcel.readParcelableCompat<ActionBarItem>()
                temp.add(obj)
            }
            altNames = temp
        }
    }

    companion object CREATOR : Parcelable.Creator<NameListsResponse> {
        override fun createFromParcel(parcel: Parcel): NameListsResponse {
            return NameListsResponse(parcel)
        }

        override fun newArray(size: Int): Array<NameListsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
