/*
 * Parcelable subclass of fullDocumentImageDpiNativeGet that adds a mutable write field, exposed to
 * Java as a plain field. Parceling delegates wholly to the superclass, so write is not stored and
 * an unparcelled instance starts from the initializer. toString returns the literal rather than
 * write.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class firstSideFullDocumentImageNativeGet : fullDocumentImageDpiNativeGet {

    @JvmField
    var write = "XAxisConstraintType"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<firstSideFullDocumentImageNativeGet> {
        override fun createFromParcel(parcel: Parcel): firstSideFullDocumentImageNativeGet {
            return firstSideFullDocumentImageNativeGet(parcel)
        }

        override fun newArray(size: Int): Array<firstSideFullDocumentImageNativeGet?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "XAxisConstraintType"
    }

}
