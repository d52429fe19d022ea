/*
 * Adds a required ImageValue to the ImagePairBase parcel layout, handling it after the superclass
 * data in both directions. read() runs the superclass step and then throws if value was never
 * assigned.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

internal open class KeyImagePair : ImagePairBase {

    var kind = "KeyImagePair"

    lateinit var value: ImageValue

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // The cast throws if the parcel yields null or an object that is not an ImageValue.
        value = ParcelUtils.readParcelableCompat(parcel) as ImageValue
    }

    override fun toString(): String {
        return "KeyImagePair"
    }

    override fun writeToParcel(
        parcel: Parcel,
        flag: Int
    ) {
        super.writeToParcel(parcel, flag)
        // value must be set before writing; its class name goes ahead of the parcelable.
        parcel.writeString(value::class.java.name)
        parcel.writeParcelable(value as Parcelable, 0)
    }

    final override fun read() {
        super.read()
        if (!::value.isInitialized)
            throw RuntimeException("Required response field value of type KeyImagePair is missing")
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KeyImagePair> {
            override fun createFromParcel(parcel: Parcel): KeyImagePair {
                return KeyImagePair(parcel)
            }

            override fun newArray(size: Int): Array<KeyImagePair?> {
                return arrayOfNulls(size)
            }
        }

    }

}
