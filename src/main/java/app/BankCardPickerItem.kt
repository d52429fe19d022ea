/*
 * Moves the settings and captured images of one card or document picker entry across Android
 * Parcels. Most fields are nullable and travel with a presence marker. Booleans are written in a
 * form chosen by API level, and the list carries its length or -1. The Parcel constructor and
 * writeToParcel walk the same field sequence after the superclass's part, so adding or reordering
 * a field means changing both in step. validate adds no checks beyond the superclass.
 */
package app

import support.ResponseObject
import support.BaseResult

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable
import support.readBooleanCompat

public open class BankCardPickerItem : ResponseObject {
    private val kind: String = "BankCardPickerItem"

    public final override val typeName: String
        get() = kind

    /**
     * This default applies only to the no-argument constructor. The Parcel constructor replaces it
     * with the value read, or with an empty string when the parcel holds null.
     */
    public var orientation: String = "cardOrientation/horizontal"
    public var frontImage: DocumentImage? = null
    public var sideImage: DocumentImage? = null
    public var thumbImage: DocumentImage? = null
    public var hasWatermark: Boolean = false
    public var passportInfo: PassportInfo? = null
    public var fieldOne: ExtraField? = null
    public var fieldTwo: ExtraField? = null
    public var fieldThree: ExtraField? = null
    public var fieldFour: ExtraField? = null
    public var fieldFive: ExtraField? = null
    public var fieldSix: ExtraField? = null
    public var fieldSeven: ExtraField? = null
    public var elementExtra: ExtraElement? = null
    public var items: List<BaseResult>? = null
    public var readImage: DocumentImage? = null
    public var flipEnabled: Boolean = true
    public var remark: String? = null
    public var note: String? = null
    public var autoCapture: Boolean = true
    public var pageCount: Int = 0
    public var hasBack: Boolean = false
    public var label: String? = null
    public var code: Int = 0

    public constructor() : super()

    /**
     * The read order differs from the declaration order but matches writeToParcel field for field.
     * A Parcel carries no field names, so one step out of order shifts every later read. Each
     * nullable object is read only when the int before it is non-zero.
     */
    public constructor(parcel: Parcel) : super(parcel) {
        frontImage = if (parcel.readInt() != 0) parcel.readParcelableCompat<DocumentImage>() else null
        sideImage = if (parcel.readInt() != 0) parcel.readParcelableCompat<DocumentImage>() else null
        thumbImage = if (parcel.readInt() != 0) parcel.readParcelableCompat<DocumentImage>() else null
        hasWatermark = parcel.readBooleanCompat()
        passportInfo = if (parcel.readInt() != 0) parcel.readParcelableCompat<PassportInfo>() else null
        fieldOne = if (parcel.readInt() != 0) parcel.readParcelableCompat<ExtraField>() else null
        fieldTwo = if (parcel.readInt() != 0) parcel.readParcelableCompat<ExtraField>() else null
        fieldThree = if (parcel.readInt() != 0) parcel.readParcelableCompat<ExtraField>() else null
        fieldFour = if (parcel.readInt() != 0) parcel.readParcelableCompat<ExtraField>() else null
        fieldFive = if (parcel.readInt() != 0) parcel.readParcelableCompat<ExtraField>() else null
        fieldSix = if (parcel.readInt() != 0) parcel.readParcelableCompat<ExtraField>() else null
        elementExtra = if (parcel.readInt() != 0) parcel.readParcelableCompat<ExtraElement>() else null
        orientation = parcel.readString() ?: ""
        // Size -1 leaves items null and size 0 gives an empty list, so null and empty survive the
        // round trip as distinct values.
        val initializerParcelableListSize: Int = parcel.readInt()
        if (initializerParcelableListSize >= 0) {
            val initializerParcelableList: MutableList<BaseResult> = ArrayList()
            for (index: Int in 0 until initializerParcelableListSize) {
                initializerParcelableList.add(parcel.readParcelableCompat<BaseResult>())
            }
            items = initializerParcelableList
        }
        readImage = if (parcel.readInt() != 0) parcel.readParcelableCompat<DocumentImage>() else null
        flipEnabled = parcel.readBooleanCompat()
        // Nullable strings use an explicit marker. With remark = null the writer puts only 0, and
        // this line then sets null without reading a string.
        remark = if (parcel.readInt() != 0) parcel.readString() else null
        note = if (parcel.readInt() != 0) parcel.readString() else null
        autoCapture = parcel.readBooleanCompat()
        pageCount = parcel.readInt()
        hasBack = parcel.readBooleanCompat()
        fieldSeven = if (parcel.readInt() != 0) parcel.readParcelableCompat<ExtraField>() else null
        label = if (parcel.readInt() != 0) parcel.readString() else null
        code = parcel.readInt()
    }

    /**
     * No required fields are checked beyond those of the superclass.
     */
    public final override fun validate() {
        super.validate()
    }

    public override fun toString(): String = "BankCardPickerItem"

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Each writeNullableParcelable call pairs with a readInt check and readParcelableCompat in
        // the constructor and must sit at the same position as that read.
        parcel.writeNullableParcelable(frontImage)
        parcel.writeNullableParcelable(sideImage)
        parcel.writeNullableParcelable(thumbImage)
        // API 29+ uses Parcel.writeBoolean, and older devices get the value as int 1 or 0. Both
        // branches must stay readable by readBooleanCompat in the constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(hasWatermark)
        } else {
            parcel.writeInt(if (hasWatermark) 1 else 0)
        }
        parcel.writeNullableParcelable(passportInfo)
        parcel.writeNullableParcelable(fieldOne)
        parcel.writeNullableParcelable(fieldTwo)
        parcel.writeNullableParcelable(fieldThree)
        parcel.writeNullableParcelable(fieldFour)
        parcel.writeNullableParcelable(fieldFive)
        parcel.writeNullableParcelable(fieldSix)
        parcel.writeNullableParcelable(elementExtra)
        parcel.writeString(orientation)
        val itemsList: List<BaseResult>? = items
        if (itemsList != null) {
            // The count goes before the elements so the constructor knows how many to read.
            parcel.writeInt(itemsList.size)
            // Each element is preceded by its class name so it can be read back
            itemsList.forEach(
                action = { itemsItem: BaseResult ->
                    parcel.writeString(itemsItem::class.java.name)
                    parcel.writeParcelable(itemsItem, 0)
                }
            )
        } else {
            // -1 marks a null list, which lets the reader tell it apart from an empty one, written
            // as 0.
            parcel.writeInt(-1)
        }
        parcel.writeNullableParcelable(readImage)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(flipEnabled)
        } else {
            parcel.writeInt(if (flipEnabled) 1 else 0)
        }
        // Writes marker 1 followed by the string, or 0 alone, matching the non-zero check in the
        // constructor.
        if (remark != null) {
            parcel.writeInt(1)
            parcel.writeString(remark)
        } else {
            parcel.writeInt(0)
        }
        if (note != null) {
            parcel.writeInt(1)
            parcel.writeString(note)
        } else {
            parcel.writeInt(0)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(autoCapture)
        } else {
            parcel.writeInt(if (autoCapture) 1 else 0)
        }
        // Written raw with no marker and read back with a plain readInt; code at the end travels
        // the same way.
        parcel.writeInt(pageCount)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(hasBack)
        } else {
            parcel.writeInt(if (hasBack) 1 else 0)
        }
        parcel.writeNullableParcelable(fieldSeven)
        if (label != null) {
            parcel.writeInt(1)
            parcel.writeString(label)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(code)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BankCardPickerItem> =
            object : Parcelable.Creator<BankCardPickerItem> {
                public override fun createFromParcel(parcel: Parcel): BankCardPickerItem =
                    BankCardPickerItem(parcel)

                public override fun newArray(size: Int): Array<BankCardPickerItem?> =
                    arrayOfNulls(size)
            }
    }
}
