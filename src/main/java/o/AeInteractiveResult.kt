/*
 * Holds one optional string value on top of BaseAeResult and carries it through a Parcel. The
 * parent's fields go first and value goes last, both when writing and when reading, and CREATOR
 * rebuilds instances through the Parcel constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils.readString

open class AeInteractiveResult : BaseAeResult {
    constructor() : super()

    override val interactiveValue = "AEInteractiveValue"

    var value: String? = null

    override fun toString(): String {
        return "AEInteractiveValue"
    }

    override fun process() {
        super.process()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        writeString(dest, value)
    }

    /**
     * Reads in the order writeToParcel wrote: the parent constructor consumes its part before
     * value is read.
     */
    constructor(source: Parcel) : super(source) {
        value = readString(source)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AeInteractiveResult> =
            object : Parcelable.Creator<AeInteractiveResult> {
                override fun createFromParcel(source: Parcel): AeInteractiveResult {
                    return AeInteractiveResult(source)
                }

                override fun newArray(size: Int): Array<AeInteractiveResult?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
