/*
 * Wraps one Action as the long-click action of a Parcelable LongClickModel. The parcel layout is
 * the superclass state, then the action's class name, then the action itself. The Parcel
 * constructor reads the superclass state and then the action through
 * ParcelUtils.readParcelableCompat, so both sides must keep this order.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import model.Action
import support.LongClickModel
import support.ParcelUtils

open class AEDecoratorLongClickAction : LongClickModel {

    lateinit var action: Action

    override val longClickAction: Action
        get() = action

    private val typeName: String = "AEDecoratorLongClickAction"

    final override fun write(): String = typeName

    final override fun read() {
        super.read()
        // Accessing the unset lateinit action through longClickAction would throw, so read() fails
        // early with a named error instead.
        if (!::action.isInitialized) throw RuntimeException("Required response field action of type AEDecoratorLongClickAction is missing")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        // The cast throws ClassCastException when the Action implementation is not Parcelable.
        val parcelable = action as Parcelable
        dest.writeString(parcelable::class.java.name)
        dest.writeParcelable(parcelable, 0)
    }

    override fun toString(): String = "AEDecoratorLongClickAction"

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AEDecoratorLongClickAction> =
            object : Parcelable.Creator<AEDecoratorLongClickAction> {
                override fun newArray(size: Int): Array<AEDecoratorLongClickAction?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(source: Parcel): AEDecoratorLongClickAction {
                    return AEDecoratorLongClickAction(source)
                }
            }

    }

    constructor()

    constructor(`in`: Parcel) : super(`in`) {
        action =
            ParcelUtils.readParcelableCompat(`in`)
    }

}
