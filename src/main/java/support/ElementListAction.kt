/*
 * Parcelable action that carries an optional list of items through a Parcel. Writing puts the
 * superclass state first, then the item count, then each item's class name followed by the item
 * itself. The Parcel constructor reads back in the same order, after the superclass constructor
 * has consumed its part, so the write order and read order must stay in step.
 */
package support

import android.os.Parcel
import android.os.Parcelable
import app.ParcelableItem

/**
 * Action carrying a list of elements to be persisted
 */
open class ElementListAction : AbstractAction {

    final override fun getActionName(): String {
        return "ActionPersistElement"
    }

    @JvmField
    var items: List<ParcelableItem>? = null

    constructor() : super()

    constructor(`in`: Parcel) : super(`in`) {
        val size = `in`.readInt()
        // A negative count leaves items null, so a null list survives the round trip, while a
        // count of 0 produces an empty list.
        if (size >= 0) {
            items = ArrayList()
            for (i in 0 until size) {
                (items!! as MutableList<ParcelableItem?>).add(ParcelUtils.readParcelableCompat<ParcelableItem>(`in`))
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // -1 marks a null list, which keeps it distinct from an empty list of size 0.
        dest.writeInt(items?.size ?: -1)
        items?.forEach { item ->
            item as Parcelable
            // The class name is written before each parcelable, so the read side in
            // ParcelUtils.readParcelableCompat must consume entries in this pairing.
            dest.writeString(item::class.java.name)
            dest.writeParcelable(item, /*flags*/0)
        }
    }

    override fun toString(): String {
        return "ActionPersistElement"
    }

    final override fun reset() {
        super.reset()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElementListAction> = object : Parcelable.Creator<ElementListAction> {
            override fun createFromParcel(`in`: Parcel): ElementListAction {
                return ElementListAction(`in`)
            }

            override fun newArray(size: Int): Array<ElementListAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
