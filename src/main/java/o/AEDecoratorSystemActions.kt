/*
 * Parcelable model holding an optional list of Action items. The parcel layout is the superclass
 * state, then an element count, then each element's class name followed by the element. The Parcel
 * constructor reads the count and then one action per element through
 * ParcelUtils.readParcelableCompat, so writer and reader must stay in step.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import model.Action
import support.BaseModel
import support.ParcelUtils

open class AEDecoratorSystemActions : BaseModel {

    @JvmField
    var actions: List<Action>? = null

    private val typeName: String = "AEDecoratorSystemActions"

    final override fun typeName(): String = typeName

    final override fun validate() {
        super.validate()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        // -1 marks a missing list
        dest.writeInt(actions?.size ?: -1)
        actions?.forEach {
            // Each element must be Parcelable or this cast throws ClassCastException partway
            // through writing.
            val parcelable = it as Parcelable
            dest.writeString(parcelable::class.java.name)
            dest.writeParcelable(parcelable, 0)
        }
    }

    override fun toString(): String = "AEDecoratorSystemActions"

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AEDecoratorSystemActions> =
            object : Parcelable.Creator<AEDecoratorSystemActions> {
                override fun newArray(size: Int): Array<AEDecoratorSystemActions?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(source: Parcel): AEDecoratorSystemActions {
                    return AEDecoratorSystemActions(source)
                }
            }

    }

    constructor()

    constructor(`in`: Parcel) : super(`in`) {
        val items = `in`.readInt()
        // A count of -1 leaves actions null and 0 gives an empty list, so null and empty stay
        // distinct after a round trip; a list of 2 writes 2 and then two entries.
        if (items >= 0) {
            actions = ArrayList()
            for (i in 0 until items) {
                (actions as MutableList<Action>).add(
                    ParcelUtils.readParcelableCompat(`in`)
                )
            }
        }
    }

}
