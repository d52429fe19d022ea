/*
 * Wraps one required MediaItem on top of ResponseBase and parcels it after the superclass fields.
 * The item is written as its class name followed by the object, and writeToParcel throws when it
 * is null. RemoteActionCompatParcelizer() runs the superclass step and then throws if mediaItem is
 * missing. Its error message calls the field value.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class KeyStyledStringPair : ResponseBase {

    var mediaItem: MediaItem? = null

    override val typeName: String = "KeyStyledStringPair"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyStyledStringPair> = object : Parcelable.Creator<KeyStyledStringPair> {

            override fun newArray(size: Int): Array<KeyStyledStringPair?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): KeyStyledStringPair {
                return KeyStyledStringPair(parcel)
            }

        }
    }

    constructor() {

    }

    constructor(parcel: Parcel) : super(parcel) {
        // This field is read with no presence flag. The non-null cast turns a null result into an
        // exception.
        mediaItem = ParcelUtils.readParcelableCompat<MediaItem>(parcel) as MediaItem
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val mediaItem = mediaItem ?: throw UninitializedPropertyAccessException("")
        parcel.writeString(mediaItem.javaClass.name)
        parcel.writeParcelable(mediaItem, 0)
    }

    override fun toString(): String {
        return "KeyStyledStringPair"
    }

    final override fun RemoteActionCompatParcelizer() {
        super.RemoteActionCompatParcelizer()
        if (mediaItem == null) {
            throw RuntimeException("Required response field value of type KeyStyledStringPair is missing")
        }
    }

}
