/*
 * Carries a product state's text and visual elements, an action, a name and a numeric code, and
 * moves them through an Android Parcel. writeToParcel and the parcel constructor walk the fields
 * in one fixed order after the superclass data, so adding or moving a field means changing both
 * together. Optional fields are read after a leading int, where zero means absent. token and
 * clickAction are required and are read without that int. validate() then checks that both
 * required fields were assigned.
 */
package app

import model.Action
import o.MarkupSource

import support.BaseModel

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable

open class AEProductState : BaseModel {

    private val typeName = "AEProductState"
    /**
     * This field is required. The no-argument constructor leaves it unset, so writeToParcel throws
     * when it reads the field before assignment, and validate() reports it as missing.
     */
    lateinit var clickAction: Action
    @JvmField var code = 96
    @JvmField var description: TextElement? = null
    @JvmField var extraBinderRequest: String? = null
    @JvmField var icon: TextElement? = null
    @JvmField var item: VisualElement? = null
    @JvmField var metadata: TextElement? = null
    @JvmField var name = "key/maskBalance"
    @JvmField var queueItem: TextElement? = null
    @JvmField var rating: TextElement? = null
    @JvmField var read: TextElement? = null
    @JvmField var resultReceiverWrapper: TextElement? = null
    /**
     * This field is required like clickAction and is checked by validate(). It is the second value
     * in the parcel, after item.
     */
    lateinit var token: TextElement

    /** The state text shown on the state label (none: the label keeps its look). */
    @JvmField var imageUrl: MarkupSource? = null

    /** The colour behind the state label. */
    @JvmField var cornerColor: String? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel) {

        // For example, a leading int of 0 sets item to null and reads nothing more for it, while
        // any non-zero int means a VisualElement follows.
        item =
            if (parcel.readInt() != 0) {
                parcel.readParcelableCompat<VisualElement>()
            } else {
                null
            }

        token = parcel.readParcelableCompat<TextElement>()

        rating =
            if (parcel.readInt() != 0) {
                parcel.readParcelableCompat<TextElement>()
            } else {
                null
            }

        queueItem =
            if (parcel.readInt() != 0) {
                parcel.readParcelableCompat<TextElement>()
            } else {
                null
            }

        read =
            if (parcel.readInt() != 0) {
                parcel.readParcelableCompat<TextElement>()
            } else {
                null
            }

        metadata =
            if (parcel.readInt() != 0) {
                parcel.readParcelableCompat<TextElement>()
            } else {
                null
            }

        resultReceiverWrapper =
            if (parcel.readInt() != 0) {
                parcel.readParcelableCompat<TextElement>()
            } else {
                null
            }

        // extraBinderRequest is a plain string, so writeToParcel writes its presence int by hand
        // rather than through writeNullableParcelable.
        extraBinderRequest =
            if (parcel.readInt() != 0) {
                parcel.readString()
            } else {
                null
            }
        // name is non-null, so a null string in the parcel becomes an empty name here.
        name = parcel.readString().orEmpty()

        clickAction = parcel.readParcelableCompat<Action>()

        icon =
            if (parcel.readInt() != 0) {
                parcel.readParcelableCompat<TextElement>()
            } else {
                null
            }

        description =
            if (parcel.readInt() != 0) {
                parcel.readParcelableCompat<TextElement>()
            } else {
                null
            }

        // code is read last, matching the final int that writeToParcel writes.
        code = parcel.readInt()
    }

    final override fun typeName() = typeName

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        dest.writeNullableParcelable(item as Parcelable?)

        val settingToTransform = token

        // The required token is written as its class name followed by the parcelable, with no
        // presence int, which matches the direct read in the parcel constructor.
        val parcelableSetting: Parcelable = settingToTransform as Parcelable
        dest.writeString(parcelableSetting::class.java.name)
        dest.writeParcelable(parcelableSetting, 0)
        dest.writeNullableParcelable(rating as Parcelable?)
        dest.writeNullableParcelable(queueItem as Parcelable?)
        dest.writeNullableParcelable(read as Parcelable?)
        dest.writeNullableParcelable(metadata as Parcelable?)
        dest.writeNullableParcelable(resultReceiverWrapper as Parcelable?)
        val extraBinderRequest3 = extraBinderRequest
        // Writes 0 for a missing value, or 1 before a present one, which is the layout the
        // constructor's presence check reads back.
        if (extraBinderRequest3 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(extraBinderRequest3)
        }

        dest.writeString(name)

        val settingToTransform1 = clickAction

        val parcelableSetting1: Parcelable = settingToTransform1 as Parcelable
        dest.writeString(parcelableSetting1::class.java.name)
        dest.writeParcelable(parcelableSetting1, 0)
        dest.writeNullableParcelable(icon as Parcelable?)
        dest.writeNullableParcelable(description as Parcelable?)
        dest.writeInt(code)
    }

    override fun toString() = "AEProductState"

    /**
     * The superclass checks run first. After them, this throws on the first missing required
     * field, checking token before clickAction.
     */
    final override fun validate() {
        super.validate()

        if (!this::token.isInitialized) {
            throw RuntimeException("Required response field startLine1 of type AEProductState is missing")
        }

        if (!this::clickAction.isInitialized) {
            throw RuntimeException("Required response field clickAction of type AEProductState is missing")
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AEProductState> = object : Parcelable.Creator<AEProductState> {

            override fun createFromParcel(parcel: Parcel) = AEProductState(parcel)

            override fun newArray(size: Int) = arrayOfNulls<AEProductState?>(size)
        }
    }
}
