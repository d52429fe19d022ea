/*
 * Holds one picker item's content and parcels it after the PickerItem fields as a class name
 * followed by the content itself, which the Parcel constructor reads back through
 * ParcelUtils.readParcelableCompat. The title field is not written, so a restored item has a null
 * title.
 */
package support

import android.os.Parcel
import android.os.Parcelable

open class SimplePickerItem : PickerItem {
    /**
     * Must be set before writeToParcel, which casts it to Parcelable; validate reports it missing
     * while unset.
     */
    lateinit var content: PickerItemContent

    /** The item's caption, shown above its element. */
    @JvmField
    var title: String? = null

    private val typeTextValue: String = "SimplePickerItem"

    final override fun typeTextValue(): String {
        return typeTextValue
    }

    constructor() : super()
    /**
     * Reads content only after the superclass fields, matching the order writeToParcel writes
     * them.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.content = ParcelUtils.readParcelableCompat(parcel)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Throws if content is unset, or with ClassCastException if the content object does not
        // implement Parcelable.
        val parcelable: Parcelable = this.content as Parcelable
        // the class name is written first so the reader knows which type to restore
        dest.writeString(parcelable.javaClass.name)
        dest.writeParcelable(parcelable, 0)
    }

    override fun toString(): String {
        return "SimplePickerItem"
    }

    final override fun validate() {
        super.validate()
        // An object built with the no-argument constructor fails here until content is assigned.
        if (!this::content.isInitialized) {
            throw RuntimeException("Required response field content of type SimplePickerItem is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimplePickerItem> = object : Parcelable.Creator<SimplePickerItem> {
            override fun createFromParcel(parcel: Parcel): SimplePickerItem {
                return SimplePickerItem(parcel)
            }

            override fun newArray(size: Int): Array<SimplePickerItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
