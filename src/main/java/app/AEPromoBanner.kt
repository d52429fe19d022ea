/*
 * Holds a promo banner's title, optional subtitle, image, description and action, and a flag, and
 * moves them through an Android Parcel. The parcel constructor reads the fields in exactly the
 * order writeToParcel writes them after the superclass data: image, title, subtitle, action,
 * description, flag. Optional fields are read after a leading int, where zero means absent.
 * validate() rejects an instance without a title.
 */
package app

import model.Action

import support.BaseModel

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable
import support.readBooleanCompat
import support.writeBooleanCompat

open class AEPromoBanner : BaseModel {

    private val typeName = "AEPromoBanner"
    /**
     * Defaults to true for instances made by the no-argument constructor, while a parcel always
     * overwrites it with the last boolean it stores.
     */
    @JvmField var flag = true
    @JvmField var description: VisualElement? = null
    @JvmField var image: VisualElement? = null
    @JvmField var action: Action? = null
    lateinit var title: TextElement
    @JvmField var subtitle: TextElement? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel) {

        // For example, a leading int of 0 leaves image null and moves straight on to the title,
        // while a non-zero int means a VisualElement follows.
        image =
            if (parcel.readInt() != 0) {
                parcel.readParcelableCompat<VisualElement>()
            } else {
                null
            }

        // title is required, so it has no leading presence int and is read directly.
        title = parcel.readParcelableCompat<TextElement>()

        subtitle =
            if (parcel.readInt() != 0) {
                parcel.readParcelableCompat<TextElement>()
            } else {
                null
            }

        action =
            if (parcel.readInt() != 0) {
                parcel.readParcelableCompat<Action>()
            } else {
                null
            }

        description =
            if (parcel.readInt() != 0) {
                parcel.readParcelableCompat<VisualElement>()
            } else {
                null
            }

        // The flag is read last, matching the final writeBooleanCompat in writeToParcel.
        flag = parcel.readBooleanCompat()
    }

    override fun typeName() = typeName

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        dest.writeNullableParcelable(image as Parcelable?)
        // Reading title throws if it was never set, because it is lateinit.
        val settingToTransform = title

        val parcelableSetting: Parcelable = settingToTransform as Parcelable
        // The title goes out as its class name and then its data, with no presence int before it,
        // which matches the direct read of title in the constructor.
        dest.writeString(parcelableSetting::class.java.name)
        dest.writeParcelable(parcelableSetting, 0)
        dest.writeNullableParcelable(subtitle as Parcelable?)
        dest.writeNullableParcelable(action as Parcelable?)
        dest.writeNullableParcelable(description as Parcelable?)
        dest.writeBooleanCompat(flag)
    }

    override fun toString() = "AEPromoBanner"

    override fun validate() {
        super.validate()

        // Rejects an instance whose title was never assigned.
        if (!this::title.isInitialized) {
            throw RuntimeException("Required response field title of type AEPromoBanner is missing")
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AEPromoBanner> = object : Parcelable.Creator<AEPromoBanner> {

            override fun createFromParcel(parcel: Parcel) = AEPromoBanner(parcel)

            override fun newArray(size: Int) = arrayOfNulls<AEPromoBanner?>(size)
        }
    }
}
