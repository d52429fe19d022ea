/*
 * Holds one parcelable radio option: a value, a required icon, up to two optional actions,
 * optional data, its index and whether it is selected. The Parcel constructor reads fields in the
 * order writeToParcel writes them, with an int presence flag before each nullable one.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.ParcelableItem
import model.Action
import support.ParcelUtils

open class RadioItem : ParcelableItem {
    @JvmField
    var itemType = "RadioItem"
    lateinit var value: String
    lateinit var icon: IconInfo
    @JvmField
    var action: Action? = null
    @JvmField
    var secondaryAction: Action? = null
    @JvmField
    var data: RadioItemData? = null
    /**
     * Starts at -1, and a Parcel carries whatever value was last assigned.
     */
    @JvmField
    var index = -1
    @JvmField
    var selected = false
    override fun describeContents(): Int {
        return 0
    }

    constructor()

    /**
     * Deserialization constructor
     */
    constructor(source: Parcel) : this() {
        value = source.readString() ?: ""
        // No presence flag is read here, because writeToParcel always writes icon's class name and
        // then icon. So icon must be initialized before writing.
        icon = ParcelUtils.readParcelableCompat(source) as IconInfo
        action = if (source.readInt() != 0) ParcelUtils.readParcelableCompat(source) as Action? else null
        secondaryAction = if (source.readInt() != 0) ParcelUtils.readParcelableCompat(source) as Action? else null
        data = if (source.readInt() != 0) ParcelUtils.readParcelableCompat(source) as RadioItemData? else null
        index = source.readInt()
        selected = ParcelUtils.readBooleanCompat(source)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(icon.javaClass.getName())
        dest.writeParcelable(icon, 0)
        ParcelUtils.writeNullableParcelable(dest, action)
        ParcelUtils.writeNullableParcelable(dest, secondaryAction)
        ParcelUtils.writeNullableParcelable(dest, data)
        dest.writeInt(index)
        // The boolean goes out through writeBoolean on API 29 and later, and as a 1 or 0 int
        // before that. readBooleanCompat reads it back in the constructor.
        val selectedValue = if (selected) 1 else 0
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(selectedValue != 0)
            return
        }
        dest.writeInt(selectedValue)
    }

    override fun toString(): String {
        return "RadioItem"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RadioItem> = object : Parcelable.Creator<RadioItem> {
            override fun newArray(size: Int): Array<RadioItem?> {
                return arrayOfNulls<RadioItem>(size)
            }

            override fun createFromParcel(source: Parcel): RadioItem {
                return RadioItem(source)
            }
        }
    }
}
