/*
 * Parcelable action that carries a single boolean flag after the superclass state. The write path
 * picks the encoding by API level, and the read path relies on ParcelUtils.readBooleanCompat to
 * decode the same layout.
 */
package support

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

/**
 * Action carrying a single boolean flag
 */
open class FlagAction : AbstractAction {

    override fun getActionName(): String {
        return "ActionProxyChallengeResponse"
    }

    @JvmField
    var flag = false

    constructor() : super()

    constructor(`in`: Parcel) : super(`in`) {
        flag = ParcelUtils.readBooleanCompat(`in`)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // The flag is encoded as 1 for true and 0 for false before the API branch chooses the
        // write call.
        val value = if (this.flag) 1 else 0
        // On Q and later the flag goes through writeBoolean, and earlier versions write the 1 or 0
        // as an int.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(value != 0)
        } else {
            dest.writeInt(value)
        }
    }

    override fun toString(): String {
        return "ActionProxyChallengeResponse"
    }

    override fun reset() {
        super.reset()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlagAction> = object : Parcelable.Creator<FlagAction> {
            override fun createFromParcel(`in`: Parcel): FlagAction {
                return FlagAction(`in`)
            }

            override fun newArray(size: Int): Array<FlagAction?> {
                return arrayOfNulls(size)
            }
        }
    }

}
