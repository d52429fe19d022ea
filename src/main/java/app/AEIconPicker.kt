package app

import o.IconPickerItem

import model.Action
import support.AEValueModel

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable
import support.readBooleanCompat

open class AEIconPicker : AEValueModel {
    private val typeName: String = "AEIconPicker"
    lateinit var items: List<IconPickerItem>
    @JvmField
    var selection: IconPickerSelection? = null
    @JvmField
    var multiSelect = false
    /** Whether a tap checks an icon (else it only runs the icon's click action). */
    @JvmField
    var isSelectable = true
    /** The action run when an icon is unchecked (none: a checked icon stays checked). */
    @JvmField
    var uncheckAction: Action? = null
    final override fun write(): String = this.typeName
    override fun toString(): String = "AEIconPicker"
    /**
     * Order must match the Parcel constructor: parent fields, item count, each item as class name
     * then parcelable, selection, multiSelect, enabled, isSelectable, uncheckAction. Throws if
     * items was never set.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(this.items.size)
        this.items.forEach {
            parcel.writeString(it::class.java.name)
            parcel.writeParcelable(it as Parcelable, 0)
        }
        parcel.writeNullableParcelable(this.selection as Parcelable?)
        // writeBoolean exists only from API 29; older versions store the flag as an int of 1 or 0.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(this.multiSelect)
        } else {
            parcel.writeInt(if (this.multiSelect) 1 else 0)
        }
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(this.enabled)
        } else {
            parcel.writeInt(if (this.enabled) 1 else 0)
        }
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(this.isSelectable)
        } else {
            parcel.writeInt(if (this.isSelectable) 1 else 0)
        }
        parcel.writeNullableParcelable(this.uncheckAction as Parcelable?)
    }

    final override fun read() {
        super.read()
        if (!this::items.isInitialized) {
            throw RuntimeException("Required response field items of type AEIconPicker is missing")
        }
    }

    constructor()
    constructor(parcel: Parcel) : super(parcel) {
        val readInt = parcel.readInt()
        // A negative count leaves items unset, which validate then reports; zero gives an empty
        // list.
        if (readInt >= 0) {
            this.items = ArrayList<IconPickerItem>()
            for (i in 0 until readInt) {
                (this.items as MutableList<IconPickerItem>).add(parcel.readParcelableCompat<IconPickerItem>())
            }
        }
        // Zero means selection stays null; otherwise a selection follows.
        if (parcel.readInt() != 0) {
            this.selection =
                parcel.readParcelableCompat<IconPickerSelection>()
        }
        this.multiSelect = parcel.readBooleanCompat()
        this.enabled = parcel.readBooleanCompat()
        this.isSelectable = parcel.readBooleanCompat()
        // Zero means uncheckAction stays null; otherwise an action follows.
        if (parcel.readInt() != 0) {
            this.uncheckAction =
                parcel.readParcelableCompat<Action>()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEIconPicker> =
            object : Parcelable.Creator<AEIconPicker> {
                override fun createFromParcel(parcel: Parcel): AEIconPicker =
                    AEIconPicker(parcel)

                override fun newArray(size: Int): Array<AEIconPicker?> = arrayOfNulls(size)
            }
    }
}
