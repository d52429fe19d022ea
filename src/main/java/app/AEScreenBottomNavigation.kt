/*
 * Adds a list of navigation actions and a navigation order to the base screen fields. In the
 * parcel these two values follow the AEScreenBase data, in the same order on write and on read.
 * validate() requires the actions list to be set.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class AEScreenBottomNavigation : AEScreenBase {

    final override val `typeName`: kotlin.String = "AEScreenBottomNavigation"

    /**
     * Required: validate() throws when it is unset, and writeToParcel reads its size without a
     * null check.
     */
    lateinit var actions: List<AEAction>
    @JvmField
    var navigationOrder: Int = 0

    constructor() : super()

    @ExperimentalStdlibApi
    constructor(parcel: Parcel) : super(parcel) {
        // A negative count leaves the list uninitialized
        val actionCount = parcel.readInt()
        if (actionCount >= 0) {
            actions = ArrayList()
            for (index in 0 until actionCount) {
                (actions as MutableList<AEAction>).add(ParcelUtils.readParcelableCompat(parcel))
            }
        }
        // navigationOrder is read even when the action count was negative, so the stream position
        // stays aligned.
        navigationOrder = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // This throws if actions was never assigned; an instance is written only with a real
        // count, never a negative one.
        parcel.writeInt(actions.size)
        actions.forEach {
            ParcelUtils.writeParcelable(parcel, it)
        }
        parcel.writeInt(navigationOrder)
    }

    @ExperimentalStdlibApi
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEScreenBottomNavigation> =
            object : Parcelable.Creator<AEScreenBottomNavigation> {
                override fun createFromParcel(
                    parcel: Parcel
                ) =
                    AEScreenBottomNavigation(parcel)

                override fun newArray(size: Int) =
                    arrayOfNulls<AEScreenBottomNavigation>(size)
            }
    }

    override fun toString(): String {
        return "$typeName"
    }

    /**
     * Runs the base checks first, then the actions check; the method is final, so subclasses
     * cannot change it.
     */
    final override fun validate() {
        super.validate()
        if (!this::actions.isInitialized) {
            throw RuntimeException("Required response field actions of type AEScreenBottomNavigation is missing")
        }
    }
}
