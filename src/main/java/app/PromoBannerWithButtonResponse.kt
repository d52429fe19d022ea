/*
 * Carries a promo banner with a button: a required button action, optional images, details, texts
 * and actions, two colour strings, a hint and an enabled flag, and moves them across a Parcel.
 * writeToParcel appends the fields after the base class's data, and the Parcel constructor reads
 * them back field by field, so both sides must keep the same order. Caption and footer are written
 * behind a 1 or 0 presence marker, while the colour strings and hint are written plainly. validate
 * requires only buttonAction. TextStyle wraps one colour string and can be parcelled on its own,
 * but this class writes just that string.
 */
package app

import support.BaseModel
import model.Action
import o.MarkupSource
import o.ParcelableModel

import android.os.Parcel
import android.os.Parcelable
import support.writeNullableParcelable
import support.readParcelableCompat

open class PromoBannerWithButtonResponse : BaseModel {
    constructor() : super()

    final override fun typeName(): String {
        return typeTag
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The constructor reads an int flag before each of these nullable values, so every such
        // write must stay in step with that read.
        parcel.writeNullableParcelable(image)
        // The class name goes first so the concrete type can be restored on read
        parcel.writeString((buttonAction as Parcelable).javaClass.name)
        parcel.writeParcelable(buttonAction as Parcelable, 0)
        // Read back as a presence int followed by the double only when the int is non-zero.
        support.ParcelUtils.writeNullableDouble(parcel, amount)
        // Written as 1 plus the string, or as a lone 0 when caption is null.
        caption.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeString(it)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeNullableParcelable(primaryDetails)
        parcel.writeNullableParcelable(backgroundImage)
        footer.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeString(it)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeNullableParcelable(secondaryDetails)
        parcel.writeNullableParcelable(badgeImage)
        // Only the colour string is written, not the TextStyle object, and the reader puts it back
        // into the TextStyle built by the field's initializer.
        parcel.writeString(textStyle.colorHex)
        // No presence flag here, because a Parcel string can itself carry null.
        parcel.writeString(backgroundHex)
        parcel.writeNullableParcelable(titleText)
        parcel.writeNullableParcelable(subtitleText)
        parcel.writeNullableParcelable(descriptionText)
        parcel.writeNullableParcelable(navigationAction)
        parcel.writeString(hint)
        // Written as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (enabled) 1 else 0)
    }
    override fun toString(): String {
        return typeTag
    }
    private val typeTag: String = "AEPromoBannerWithButton"
    var image: ImageModel? = null
    /**
     * The only required field, so validate throws when it was never assigned.
     */
    lateinit var buttonAction: NavigationAction
    var amount: Double? = null
    var caption: String? = null
    var primaryDetails: PromoDetails? = null
    var backgroundImage: ImageModel? = null
    var footer: String? = null
    var secondaryDetails: PromoDetails? = null
    var badgeImage: ImageModel? = null
    /** The banner's colour: the button's gradient ends in it, its text is black on white. */
    var textStyle = TextStyle()
    /** The colour the button's gradient starts from. */
    var backgroundHex: String? = null
    var titleText: MarkupSource? = null
    var subtitleText: MarkupSource? = null
    var descriptionText: MarkupSource? = null
    /** Run by a tap on the banner's icon. */
    var navigationAction: Action? = null
    /** Shows the caption (and the badge image beside it) in the one-line banner. */
    var hint: String? = null
    /** The one-line banner shows its bottom bar rather than its divider. */
    var enabled = false

    /**
     * Its own Parcel constructor and CREATOR let it be parcelled alone, writing and reading just
     * colorHex.
     */
    class TextStyle() : ParcelableModel {
        var colorHex: String? = null

        constructor(parcel: Parcel) : this() {
            colorHex = parcel.readString()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(colorHex)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TextStyle> {
                override fun createFromParcel(source: Parcel) = TextStyle(source)
                override fun newArray(size: Int) = arrayOfNulls<TextStyle>(size)
            }
        }
    }

    /**
     * Adds a single check to the base validation and is final, so subclasses cannot drop it.
     */
    final override fun validate() {
        super.validate()
        if (!::buttonAction.isInitialized) {
            throw RuntimeException("Required response field buttonAction of type AEPromoBannerWithButton is missing")
        }
    }

    companion object {
        /**
         * Android finds this field by name and builds each instance through the Parcel constructor
         * below.
         */
        @JvmField val CREATOR: Parcelable.Creator<PromoBannerWithButtonResponse> = object : Parcelable.Creator<PromoBannerWithButtonResponse> {
            override fun createFromParcel(parcel: Parcel): PromoBannerWithButtonResponse {
                return PromoBannerWithButtonResponse(parcel)
            }

            override fun newArray(size: Int): Array<PromoBannerWithButtonResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(`in`: Parcel) : super(`in`) {
        // Each nullable value is preceded by a presence flag
        image = if (`in`.readInt() != 0) `in`.readParcelableCompat() else null
        buttonAction = `in`.readParcelableCompat()
        amount = if (`in`.readInt() != 0) `in`.readDouble() else null
        caption = if (`in`.readInt() != 0) `in`.readString() else null
        primaryDetails = if (`in`.readInt() != 0) `in`.readParcelableCompat() else null
        backgroundImage = if (`in`.readInt() != 0) `in`.readParcelableCompat() else null
        footer = if (`in`.readInt() != 0) `in`.readString() else null
        secondaryDetails = if (`in`.readInt() != 0) `in`.readParcelableCompat() else null
        badgeImage = if (`in`.readInt() != 0) `in`.readParcelableCompat() else null
        // Property initializers run before this constructor body, so textStyle already exists here
        // and only its string needs filling in.
        textStyle.colorHex = `in`.readString()
        backgroundHex = `in`.readString()
        titleText = if (`in`.readInt() != 0) `in`.readParcelableCompat() else null
        subtitleText = if (`in`.readInt() != 0) `in`.readParcelableCompat() else null
        descriptionText = if (`in`.readInt() != 0) `in`.readParcelableCompat() else null
        navigationAction = if (`in`.readInt() != 0) `in`.readParcelableCompat() else null
        // Like the colour strings, hint has no flag, so readString gives back null when null was
        // written.
        hint = `in`.readString()
        enabled = `in`.readInt() != 0
    }
}
