/*
 * Holds a detail entry with required text, optional subtext and extra text, and optional linked
 * and background models, and flattens it into an Android Parcel. writeToParcel writes the text,
 * then a 1/0 flag before each nullable string, then the two models. The Parcel constructor reads
 * those fields back in the same order, and CREATOR uses it to rebuild instances.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable
import o.ParcelableModel

public open class EncryptedDetailsItem public constructor() : ParcelableModel {
    /**
     * Must be set before writeToParcel runs, since reading an unset lateinit property throws.
     */
    public lateinit var text: String
    public var subtext: String? = null
    public var extraText: String? = null
    public var linked: LinkedModel? = null
    public var background: BackgroundModel? = null
    /**
     * Not written to the parcel, so a rebuilt item starts with this default value.
     */
    public var typeName: String = "EncryptedDetailsItem"
    public constructor(parcel: Parcel) : this() {
        // A missing string is read back as empty text
        val string = parcel.readString() ?: ""
        this.text = string
        val readBoolean = parcel.readInt() != 0
        this.subtext = if (readBoolean) parcel.readString() else null
        val readBoolean2 = parcel.readInt() != 0
        this.extraText = if (readBoolean2) parcel.readString() else null
        val readBoolean3 = parcel.readInt() != 0
        this.linked = if (readBoolean3) parcel.readParcelableCompat<LinkedModel>() else null
        val readBoolean4 = parcel.readInt() != 0
        this.background = if (readBoolean4) parcel.readParcelableCompat<BackgroundModel>() else null
    }

    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // For subtext "a" this writes 1 then "a"; for null it writes only 0, and the constructor
        // then skips the string read.
        val parcelLocal = subtext
        if (parcelLocal != null) {
            parcel.writeInt(1)
            parcel.writeString(parcelLocal)
        } else {
            parcel.writeInt(0)
        }
        val parcelLocal2 = extraText
        if (parcelLocal2 != null) {
            parcel.writeInt(1)
            parcel.writeString(parcelLocal2)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeNullableParcelable(linked)
        parcel.writeNullableParcelable(background)
    }

    public override fun toString(): String = "EncryptedDetailsItem"

    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EncryptedDetailsItem> = object : Parcelable.Creator<EncryptedDetailsItem> {
            public override fun createFromParcel(source: Parcel): EncryptedDetailsItem = EncryptedDetailsItem(source)
            public override fun newArray(size: Int): Array<EncryptedDetailsItem?> = arrayOfNulls(size)
        }
    }
}
