/*
 * A parcelable BaseMode whose Mode label is the constant ActionSilentProtected. It adds no fields
 * of its own, so writing to a parcel and reading from one rely entirely on BaseMode, and toString
 * returns just the label.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class SilentProtectedMode : BaseMode {

    final override val Mode = "ActionSilentProtected"

    constructor()
    constructor(parcel: Parcel) : super(parcel)

    override fun toString(): String {
        return Mode
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    /**
     * Marked final, so subclasses keep BaseMode's preparation unchanged.
     */
    final override fun prepare() {
        super.prepare()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SilentProtectedMode> {
            override fun createFromParcel(source: Parcel): SilentProtectedMode {
                return SilentProtectedMode(source)
            }

            override fun newArray(size: Int): Array<out SilentProtectedMode?>? {
                return arrayOfNulls(size)
            }
        }
    }

}
