/*
 * A picker model holding a required list of items, an enabled flag and an optional label, which it
 * writes to an Android Parcel and rebuilds from one. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, after the parent's own fields. read() runs the parent check
 * and then fails if items was never set. CREATOR rebuilds instances through the Parcel
 * constructor.
 */
package app

import support.SimplePickerItem

import support.AEValueModel

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.readBooleanCompat

open class AESimplePicker : AEValueModel {
    private val typeName: String = "AESimplePicker"
    lateinit var items: List<SimplePickerItem>
    @JvmField
    var label: String? = null
    final override fun write(): String = this.typeName
    override fun toString(): String = "AESimplePicker"
    /**
     * Order must match the Parcel constructor: parent fields, item count, each item as class name
     * then parcelable, enabled, label. Throws if items was never set.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(this.items.size)
        this.items.forEach {
            parcel.writeString(it::class.java.name)
            parcel.writeParcelable(it as Parcelable, 0)
        }
        // Below API 29 the flag is written as an int, 1 or 0.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(this.enabled)
        } else {
            parcel.writeInt(if (this.enabled) 1 else 0)
        }
        // A 1 or 0 marker comes before the label, so a null label writes only the 0.
        if (this.label != null) {
            parcel.writeInt(1)
            parcel.writeString(this.label)
        } else {
            parcel.writeInt(0)
        }
    }

    final override fun read() {
        super.read()
        if (!this::items.isInitialized) {
            throw RuntimeException("Required response field items of type AESimplePicker is missing")
        }
    }

    constructor()
    constructor(parcel: Parcel) : super(parcel) {
        val readInt = parcel.readInt()
        // A negative count leaves items uninitialized, and read() then reports it missing.
        if (readInt >= 0) {
            this.items = ArrayList<SimplePickerItem>()
            for (i in 0 until readInt) {
                (this.items as MutableList<SimplePickerItem>).add(parcel.readParcelableCompat<SimplePickerItem>())
            }
        }
        this.enabled = parcel.readBooleanCompat()
        this.label = if (parcel.readInt() != 0) parcel.readString() else null
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AESimplePicker> =
            object : Parcelable.Creator<AESimplePicker> {
                override fun createFromParcel(parcel: Parcel): AESimplePicker = AESimplePicker(parcel)

                override fun newArray(size: Int): Array<AESimplePicker?> = arrayOfNulls(size)
            }
    }
}
