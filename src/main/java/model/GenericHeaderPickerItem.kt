/*
 * Models a header picker item whose background and content models are both required, and carries
 * it through an Android Parcel. writeToParcel puts the superclass data first, then writes each
 * model as its class name string followed by the model itself. The Parcel constructor reads the
 * two models back in that order, and validate reports either one that was never set.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.BaseModel

public open class GenericHeaderPickerItem : BaseModel {
    private val typeName: String = "GenericHeaderPickerItem"
    public lateinit var background: BackgroundModel
    public lateinit var content: ContentModel
    public constructor()
    public constructor(parcel: Parcel) : super(parcel) {
        // The !! turns a null result from readParcelableCompat into a NullPointerException instead
        // of leaving the field unset.
        val field = parcel.readParcelableCompat<BackgroundModel>()!!
        this.background = field
        val field2 = parcel.readParcelableCompat<ContentModel>()!!
        this.content = field2
    }

    public final override fun typeName(): String = typeName

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val parcelLocal = this.background
        parcel.writeString(parcelLocal.javaClass.name)
        parcel.writeParcelable(parcelLocal, 0)
        val parcelLocal2 = this.content
        parcel.writeString(parcelLocal2.javaClass.name)
        parcel.writeParcelable(parcelLocal2, 0)
    }

    public override fun toString(): String = "GenericHeaderPickerItem"

    public final override fun validate() {
        super.validate()
        // The no-argument constructor sets neither field, so an item built that way fails here
        // until both are assigned.
        if (!this::background.isInitialized) {
            throw RuntimeException("Required response field background of type GenericHeaderPickerItem is missing")
        }
        if (!this::content.isInitialized) {
            throw RuntimeException("Required response field content of type GenericHeaderPickerItem is missing")
        }
    }

    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericHeaderPickerItem> = object : Parcelable.Creator<GenericHeaderPickerItem> {
            public override fun createFromParcel(source: Parcel): GenericHeaderPickerItem = GenericHeaderPickerItem(source)
            public override fun newArray(size: Int): Array<GenericHeaderPickerItem?> = arrayOfNulls(size)
        }
    }
}
