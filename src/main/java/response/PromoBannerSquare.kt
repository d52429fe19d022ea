/*
 * Models a square promo banner of up to eight optional parts: texts for title, subtitle,
 * description and label, three content images, and an action. Each part is parceled after the
 * base-model fields as a presence flag followed by the model. The parcel constructor reads them
 * back one to one in a fixed order, so adding, removing or reordering a field needs the same
 * change in both places. Every part may be null, and validate adds no checks beyond the base
 * class.
 */
package response

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import support.BaseModel
import model.ContentModel
import app.TextModel
import model.Action

public open class PromoBannerSquare : BaseModel {
    private val typeName: String = "AEPromoBannerSquare"

    public var title: TextModel? = null

    public var image: ContentModel? = null

    public var subtitle: TextModel? = null

    public var backgroundImage: ContentModel? = null

    public var description: TextModel? = null

    public var label: TextModel? = null

    public var secondaryImage: ContentModel? = null

    public var action: Action? = null

    constructor() : super() {
    }

    constructor(parcelIn: Parcel) : super(parcelIn) {
        // A zero flag means the part was null and nothing more is read for it. Any other value is
        // followed by a model read through readParcelableCompat.
        this.title = if (parcelIn.readInt() != 0) ParcelUtils.readParcelableCompat(parcelIn) as TextModel? else null
        this.image = if (parcelIn.readInt() != 0) ParcelUtils.readParcelableCompat(parcelIn) as ContentModel? else null
        this.subtitle = if (parcelIn.readInt() != 0) ParcelUtils.readParcelableCompat(parcelIn) as TextModel? else null
        this.backgroundImage = if (parcelIn.readInt() != 0) ParcelUtils.readParcelableCompat(parcelIn) as ContentModel? else null
        this.description = if (parcelIn.readInt() != 0) ParcelUtils.readParcelableCompat(parcelIn) as TextModel? else null
        this.label = if (parcelIn.readInt() != 0) ParcelUtils.readParcelableCompat(parcelIn) as TextModel? else null
        this.secondaryImage = if (parcelIn.readInt() != 0) ParcelUtils.readParcelableCompat(parcelIn) as ContentModel? else null
        this.action = if (parcelIn.readInt() != 0) ParcelUtils.readParcelableCompat(parcelIn) as Action? else null
    }

    public final override fun typeName(): String = this.typeName

    public override fun writeToParcel(p0: Parcel, p1: Int) {
        super.writeToParcel(p0, p1)
        // Must write the flag-then-model layout the constructor expects, in exactly this order.
        ParcelUtils.writeNullableParcelable(p0, title)
        ParcelUtils.writeNullableParcelable(p0, image)
        ParcelUtils.writeNullableParcelable(p0, subtitle)
        ParcelUtils.writeNullableParcelable(p0, backgroundImage)
        ParcelUtils.writeNullableParcelable(p0, description)
        ParcelUtils.writeNullableParcelable(p0, label)
        ParcelUtils.writeNullableParcelable(p0, secondaryImage)
        ParcelUtils.writeNullableParcelable(p0, action)
    }

    /**
     * Returns the same fixed type name as typeName, whatever the content.
     */
    public override fun toString(): String = typeName

    public final override fun validate() {
        super.validate()
    }

    public companion object {
        @JvmField
        public final val CREATOR: Parcelable.Creator<PromoBannerSquare> = object: Parcelable.Creator<PromoBannerSquare> {
            public override fun createFromParcel(parcelIn: Parcel): PromoBannerSquare = PromoBannerSquare(parcelIn)

            public override fun newArray(size: Int): Array<PromoBannerSquare?> = arrayOfNulls(size)
        }
    }
}
