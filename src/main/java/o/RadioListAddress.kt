/*
 * Models an "AERadioList" response element that is parcelled field by field and checked for its
 * one required field, joinKey. writeToParcel and the Parcel constructor must stay in step. After
 * the superclass data, both handle selectionKey, minCount, maxCount, enabled, separator, joinKey,
 * menu, selectedIds and multiSelect in that order. The class also implements ListElement through
 * factors, position and result, which are never parcelled.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.writeNullableParcelable
import support.readBooleanCompat
import support.writeNullableInt
import support.readNullableInt
import support.readNullableParcelable
import support.writeNullable
import support.readNullable
import support.ResponseObject as LegacyBlinkCardRecognizerTemplate
import app.ImageFactors
import model.Action
import support.ListElement
import support.ListResult

open class RadioListAddress : LegacyBlinkCardRecognizerTemplate, ListElement {

    final override val typeName: String = "AERadioList"

    var enabled: Boolean = true

    var separator: String = "#"

    lateinit var joinKey: String

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeNullable(selectionKey)
        dest.writeNullableInt(minCount)
        dest.writeNullableInt(maxCount)
        // Parcel.writeBoolean exists only from API 29 on
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(enabled)
        } else {
            dest.writeInt(if (enabled) 1 else 0)
        }
        dest.writeString(separator)
        // Writing an object whose joinKey was never set throws
        // UninitializedPropertyAccessException.
        dest.writeString(joinKey)
        dest.writeNullableParcelable(menu)
        dest.writeNullable(selectedIds)
        // multiSelect always goes out as an int 1 or 0, while enabled uses writeBoolean from API
        // 29 on. Both are read back with readBooleanCompat.
        dest.writeInt(if (multiSelect) 1 else 0)
    }

    override fun toString(): String = typeName

    final override fun validate() {
        super.validate()
        // isInitialized checks the lateinit field without reading it, so the descriptive
        // RuntimeException is thrown instead of UninitializedPropertyAccessException.
        if (!::joinKey.isInitialized) {
            throw RuntimeException("Required response field joinKey of type AERadioList is missing")
        }
    }

    var selectionKey: String? = null

    var minCount: Int? = null

    var maxCount: Int? = null

    var menu: Action? = null

    var selectedIds: String? = null

    /** Whether more than one option may be selected. */
    var multiSelect = false

    /**
     * These ListElement fields are not parcelled, so an instance rebuilt through CREATOR has null
     * factors, null result and position 0.
     */
    override var factors: ImageFactors? = null
    override var position = 0
    override var result: ListResult? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        this.selectionKey = parcel.readNullable { parcel.readString() }
        this.minCount = parcel.readNullableInt()
        this.maxCount = parcel.readNullableInt()
        this.enabled = parcel.readBooleanCompat()
        // A null separator reads back as an empty string, not the "#" default.
        this.separator = parcel.readString().orEmpty()
        // A null string reads back as "", so joinKey is always initialized after unparcelling
        // and validate passes.
        this.joinKey = parcel.readString().orEmpty()
        this.menu = parcel.readNullableParcelable()
        this.selectedIds = parcel.readNullable { parcel.readString() }
        this.multiSelect = parcel.readBooleanCompat()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RadioListAddress> =
            object : Parcelable.Creator<RadioListAddress> {
                override fun createFromParcel(parcel: Parcel): RadioListAddress =
                    RadioListAddress(parcel)

                override fun newArray(size: Int): Array<RadioListAddress?> = arrayOfNulls(size)
            }
    }
}
