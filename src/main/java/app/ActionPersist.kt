/*
 * Carries an optional list of report items across a Parcel. writeToParcel emits the parent's data,
 * then a count, then each item's class name and contents, and the parcel constructor reads that
 * layout back in the same order. CREATOR is the unparceling entry point, so both sides must change
 * together.
 */
package app

import model.Action

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

public open class ActionPersist : Action {
    private val actionType: String
    @JvmField
    public var items: List<ReportItem>? = null
    public constructor() : super() {
        this.actionType = "ActionPersist"
    }
    public constructor(parcel: Parcel) : super(parcel) {
        this.actionType = "ActionPersist"
        // A count of -1 leaves items null, 0 gives an empty list, and 2 reads two entries through
        // readParcelableCompat; the MutableList cast holds because the list was just created as an
        // ArrayList.
        val size = parcel.readInt()
        if (size >= 0) {
            items = ArrayList()
            for (i in 0..(size - 1)) {
                (items as MutableList<ReportItem>).add(ParcelUtils.readParcelableCompat(parcel))
            }
        }
    }
    public open override val typeName: String get() {
        return actionType
    }
    public open override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Writing -1 for a null list lets the reader tell it apart from an empty one; a two-item
        // list writes 2, then two name-and-parcelable pairs.
        dest.writeInt(if (items != null) items!!.size else -1)
        if (items != null) {
            // Every item must implement Parcelable, otherwise the cast below throws
            // ClassCastException.
            for (item in items!!) {
                // Class name first so the reader can restore the concrete type
                val parcelable = item as Parcelable
                dest.writeString(parcelable.javaClass.getName())
                dest.writeParcelable(parcelable, 0)
            }
        }
    }
    public open override fun toString(): String {
        return actionType
    }
    public open override fun validate() {
        super.validate()
    }
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActionPersist> = object : Parcelable.Creator<ActionPersist> {
            public override fun createFromParcel(parcel: Parcel): ActionPersist {
                return ActionPersist(parcel)
            }
            public override fun newArray(size: Int): Array<ActionPersist?> {
                return arrayOfNulls<ActionPersist>(size)
            }
        }
    }
}
