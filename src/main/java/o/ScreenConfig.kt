/*
 * A Parcelable screen configuration that also acts as a ScreenManager, exposing restrictions as
 * screens, encoding as navigation and enabled as singleTop. writeToParcel and the Parcel
 * constructor must keep the same order: restriction list, extension-factor list, enabled flag,
 * encoding, then text style. Each list is written as its size, or -1 for null, followed by the
 * class name and parcelable of each element. A non-negative count on read builds a new ArrayList,
 * so an empty list comes back empty rather than null.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import rpc.DataItem

open class ScreenConfig : ParcelableModel, ScreenManager {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenConfig> = object : Parcelable.Creator<ScreenConfig> {
            override fun createFromParcel(parcel: Parcel): ScreenConfig {
                return ScreenConfig(parcel)
            }

            override fun newArray(size: Int): Array<ScreenConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JvmField var name: String = "AEScreenManager"
    @JvmField var restrictions: List<Restriction>? = null
    @JvmField var extensionFactors: List<DataItem>? = null
    @JvmField var enabled: Boolean = false
    @JvmField var encoding: ImageEncoding? = null
    @JvmField var textStyle: CardTextStyle? = null

    /**
     * These getters read the fields on each call, so setting restrictions, encoding or enabled
     * changes what ScreenManager callers see.
     */
    override val screens get() = restrictions
    override val navigation get() = encoding
    override val singleTop get() = enabled

    constructor() {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, parcelFlags: Int) {
        // Example: a two-element list writes 2 and then two name-and-parcelable pairs, while a
        // null list writes only -1.
        parcel.writeInt(this.restrictions?.size ?: -1)
        val restrictionList = this.restrictions
        if (restrictionList != null) {
            for (restriction in restrictionList) {
                // Every element must implement Parcelable, or this cast throws ClassCastException.
                val parcelable: Parcelable = restriction as Parcelable
                parcel.writeString(parcelable.javaClass.name)
                parcel.writeParcelable(parcelable, 0)
            }
        }
        parcel.writeInt(this.extensionFactors?.size ?: -1)
        val extensionFactorList = this.extensionFactors
        if (extensionFactorList != null) {
            for (extensionFactor in extensionFactorList) {
                val parcelable: Parcelable = extensionFactor as Parcelable
                parcel.writeString(parcelable.javaClass.name)
                parcel.writeParcelable(parcelable, 0)
            }
        }
        val enabledValue: Boolean = this.enabled
        // Parcel.writeBoolean exists only from API 29; older versions write the flag as the int 1
        // or 0.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(enabledValue)
        } else {
            parcel.writeInt(if (enabledValue) 1 else 0)
        }
        // The constructor reads each of these as an int flag, with nonzero meaning a parcelable
        // follows, so this helper's output must match that layout.
        ParcelUtils.writeNullableParcelable(parcel, this.encoding as Parcelable?)
        ParcelUtils.writeNullableParcelable(parcel, this.textStyle as Parcelable?)
    }

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this() {
        val restrictionCount = parcel.readInt()
        // A negative count, such as the -1 written for a null list, leaves the field null.
        if (restrictionCount >= 0) {
            this.restrictions = ArrayList()
            // Elements are added through a MutableList<Any?> view, so their types are not checked
            // when read.
            for (index in 0 until restrictionCount) {
                (this.restrictions!! as MutableList<Any?>).add(ParcelUtils.readParcelableCompat(parcel))
            }
        }
        val extensionFactorCount = parcel.readInt()
        if (extensionFactorCount >= 0) {
            this.extensionFactors = ArrayList()
            for (index in 0 until extensionFactorCount) {
                (this.extensionFactors!! as MutableList<Any?>).add(ParcelUtils.readParcelableCompat(parcel))
            }
        }
        this.enabled = ParcelUtils.readBooleanCompat(parcel)
        this.encoding = (if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null) as ImageEncoding?
        this.textStyle = (if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null) as CardTextStyle?
    }

    override fun toString(): String {
        return "AEScreenManager"
    }
}
