/*
 * An ActionBase subclass named ActionSilentPublic in both actionName and toString; execute and
 * writeToParcel only defer to ActionBase.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class SilentPublicAction : ActionBase {

    final override val actionName: String = "ActionSilentPublic"

    override fun toString(): String = "ActionSilentPublic"
    final override fun execute() {
        super.execute()
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
    }

    constructor() : super()
    constructor(parcel: Parcel) : super(parcel)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SilentPublicAction> = object : Parcelable.Creator<SilentPublicAction> {

            // The Parcel holds only what ActionBase wrote, since this class adds no fields.
            // CREATOR is what Android looks up to rebuild instances from a Parcel.
            override fun createFromParcel(parcel: Parcel): SilentPublicAction {
                return SilentPublicAction(parcel)
            }

            override fun newArray(size: Int): Array<SilentPublicAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
