package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import o.ParcelableModel as ListElement

/**
 * IconPickerItem
 *
 * @property label Label of the entry
 * @property icon  Main Icon
 * @property leftIcon  Left Icon
 * @property backgroundColor Background color (Default #F5F5F5)
 * @property rightIcon  Right Icon
 * @property description Description
 * @property badge  Badge
 * @property tooltip Tooltip
 */
open class IconPickerItem() : ListElement {
    @JvmField
    var typeName = "IconPickerItem"


    @JvmField
    var backgroundColor: String? = "#F5F5F5"


    /**
     * Label of the entry
     *
     * @return Label of the entry
     */
    lateinit var label: String


    /**
     *  Main Icon
     *
     * @return  Main Icon
     */
    lateinit var icon: Icon


    /**
     * Description
     *
     * @return Description
     */
    @JvmField
    var description: String? = null


    /**
     * Badge
     *
     * @return Badge
     */
    @JvmField
    var badge: Badge? = null


    /**
     *  Right Icon
     *
     * @return  Right Icon
     */
    @JvmField
    var rightIcon: Image? = null


    /**
     *  Left Icon
     *
     * @return  Left Icon
     */
    @JvmField
    var leftIcon: Image? = null


    /**
     * Tooltip
     *
     * @return Tooltip
     */
    @JvmField
    var tooltip: String? = null

    /** The item's id (the picker's value holds the checked ids, joined by '#'). */
    @JvmField
    var id: String = ""

    /** The icon shown while the item is checked, on selectedColor. */
    @JvmField
    var selectedIcon: Icon? = null

    @JvmField
    var selectedColor: String? = null

    /** The action a tap on the item runs. */
    @JvmField
    var clickAction: model.Action? = null


    override fun toString(): String {
        return "IconPickerItem"
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Order: label, icon, leftIcon, backgroundColor, rightIcon, description, badge, tooltip, id,
     * selectedIcon, selectedColor, clickAction. This is not the declaration order, and it must
     * match the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // label and icon are written without a null flag, so both must be set before writing.
            writeString(label)
            (icon as Parcelable).let {
                writeString(it::class.java.name)
                writeParcelable(it, 0)
            }
            ParcelUtils.writeNullableParcelable(this, leftIcon as Parcelable?)
            // backgroundColor has no null flag. A null written here reads back as "", not as null
            // and not as "#F5F5F5".
            writeString(backgroundColor)
            ParcelUtils.writeNullableParcelable(this, rightIcon as Parcelable?)
            description?.also {
                writeInt(1)
                writeString(it)
            } ?: writeInt(0)
            ParcelUtils.writeNullableParcelable(this, badge as Parcelable?)
            tooltip?.also {
                writeInt(1)
                writeString(it)
            } ?: writeInt(0)
            writeString(id)
            ParcelUtils.writeNullableParcelable(this, selectedIcon as Parcelable?)
            writeString(selectedColor)
            ParcelUtils.writeNullableParcelable(this, clickAction)
        }
    }


    constructor(input: Parcel) : this() {
        label = input.readString() ?: ""
        icon = ParcelUtils.readParcelableCompat(input) as Icon
        // Each nullable image or badge is read as an int flag. Only a non-zero flag is followed by
        // a class name and parcel.
        leftIcon = if (input.readInt() != 0) {
            ParcelUtils.readParcelableCompat(input) as Image
        } else null
        backgroundColor = input.readString() ?: ""
        rightIcon = if (input.readInt() != 0) {
            ParcelUtils.readParcelableCompat(input) as Image
        } else null
        description = if (input.readInt() != 0) input.readString() else null
        badge = if (input.readInt() != 0) {
            ParcelUtils.readParcelableCompat(input) as Badge
        } else null
        tooltip = if (input.readInt() != 0) input.readString() else null
        id = input.readString() ?: ""
        selectedIcon = if (input.readInt() != 0) {
            ParcelUtils.readParcelableCompat(input) as Icon
        } else null
        selectedColor = input.readString()
        clickAction = if (input.readInt() != 0) {
            ParcelUtils.readParcelableCompat(input) as model.Action
        } else null
    }


    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<IconPickerItem> = object : Parcelable.Creator<IconPickerItem> {
            override fun createFromParcel(parcel: Parcel): IconPickerItem {
                return IconPickerItem(parcel)
            }

            override fun newArray(size: Int): Array<IconPickerItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
