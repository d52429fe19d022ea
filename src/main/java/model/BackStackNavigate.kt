/*
 * Holds a list of back stack item strings and an enabled flag, and moves them through a Parcel.
 * writeToParcel stores the list as a count followed by each string, with -1 standing for a null
 * list, and then stores the flag. The Parcel constructor reads the same layout back, so the two
 * methods must change together.
 */
package model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.readBooleanCompat
import o.ParcelableModel

public open class BackStackNavigate : ParcelableModel {


    /**
     *  Identifier string of this model type
     */
    public var classId: String = "BackStackNavigate"

    public var items: List<String>? = null

    public var enabled: Boolean = false

    /**
     *  @param items The back stack items
     */
    public constructor(items: List<String>) {
        this.items = items
        this.enabled = false
    }

    public constructor() {
        // nop
    }

    /**
     *  Constructor used by Parcelable Creator
     */
    public constructor(parcel: Parcel) : this() {
        val itemSize = parcel.readInt()
        // A negative count leaves items null, while 0 yields an empty list; for example, the list
        // a, b is stored as 2, a, b and rebuilt in that order.
        if (itemSize >= 0) {
            this.items = ArrayList()
            for (i in 0 until itemSize) {
                (this.items!! as MutableList<String>).add(parcel.readString() ?: "")
            }
        }

        // The flag follows the last item string, so it can only be read after every item has been
        // consumed.
        this.enabled = parcel.readBooleanCompat()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        this.items?.let {
            parcel.writeInt(it.size)
            for (i in it) {
                parcel.writeString(i)
            }
        } ?: run {
            // -1 marks a null list so the reader can tell it apart from an empty one, which writes
            // 0.
            parcel.writeInt(-1)
        }

        // Parcel.writeBoolean, added in API 29, stores the same 1 or 0 int as the older branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(this.enabled)
        } else {
            parcel.writeInt(if (this.enabled) 1 else 0)
        }
    }

    override fun toString(): String {
        return "BackStackNavigate"
    }

    companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<BackStackNavigate> = object : Parcelable.Creator<BackStackNavigate> {

            override fun newArray(size: Int): Array<BackStackNavigate?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): BackStackNavigate {
                return BackStackNavigate(parcel)
            }
        }
    }
}
