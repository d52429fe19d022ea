/*
 * Carries no state. writeToParcel writes nothing and the parcel constructor reads nothing, so a
 * round trip leaves the parcel position unchanged and yields a default instance. toString() and
 * read() return the same fixed tag. RemoteActionCompatParcelizer() has an empty body and is open
 * for subclasses to override.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class AustraliaDlBackRecognizerTemplate : ExecutorUtils11 {
    /**
     * Returning 0 declares that no file descriptors are in the parcelled data.
     */
    override fun describeContents(): Int {
        return 0
    }

    private val RemoteActionCompatParcelizer: String = "AccessibilityDecoration"

    constructor()

    override fun toString(): String {
        return this.RemoteActionCompatParcelizer
    }

    open fun read(): String {
        return this.RemoteActionCompatParcelizer
    }

    /**
     * Delegates to the no-argument constructor without reading anything, which matches the empty
     * write below.
     */
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // This type carries no fields.
    }

    open fun RemoteActionCompatParcelizer() {
    }

    companion object read {
        @JvmField
        val CREATOR: Parcelable.Creator<AustraliaDlBackRecognizerTemplate> = object : Parcelable.Creator<AustraliaDlBackRecognizerTemplate> {
            override fun createFromParcel(parcel: Parcel): AustraliaDlBackRecognizerTemplate {
                return AustraliaDlBackRecognizerTemplate(parcel)
            }

            override fun newArray(i: Int): Array<AustraliaDlBackRecognizerTemplate?> {
                return arrayOfNulls(i)
            }
        }
    }
}
