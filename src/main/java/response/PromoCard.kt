/*
 * Models a promo card with a required title and an optional header, footer, subtitle, badge and
 * action, all parceled after the base-model fields. Each optional part is a presence flag plus a
 * model. The title has no flag and is always written as a class name plus parcelable, so the
 * constructor reads it without checking. Reader and writer share one field order, and validate
 * throws when the title was never set.
 */
package response

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import support.BaseModel
import model.ContentModel
import model.BadgeModel
import o.TextModel

public open class PromoCard : BaseModel {
    private val typeName: String = "AEPromoCard"

    public var header: ContentModel? = null

    public var footer: ContentModel? = null

    /**
     * Required. While it is unset, writeToParcel fails with an uninitialized-property error and
     * validate throws.
     */
    public lateinit var title: TextModel

    public var subtitle: TextModel? = null

    public var badge: BadgeModel? = null

    /** The card's click action (AEPromoCardPresenter). */
    public var action: model.Action? = null

    public constructor() : super() {
    }

    public constructor(parcelIn: Parcel) : super(parcelIn) {
        this.header = if (parcelIn.readInt() != 0) ParcelUtils.readParcelableCompat(parcelIn) as ContentModel? else null
        this.footer = if (parcelIn.readInt() != 0) ParcelUtils.readParcelableCompat(parcelIn) as ContentModel? else null
        // No presence flag precedes the title, which matches the unconditional write in
        // writeToParcel.
        this.title = ParcelUtils.readParcelableCompat(parcelIn) as TextModel
        this.subtitle = if (parcelIn.readInt() != 0) ParcelUtils.readParcelableCompat(parcelIn) as TextModel? else null
        this.badge = if (parcelIn.readInt() != 0) ParcelUtils.readParcelableCompat(parcelIn) as BadgeModel? else null
        this.action = if (parcelIn.readInt() != 0) ParcelUtils.readParcelableCompat(parcelIn) as model.Action? else null
    }

    public final override fun typeName(): String = this.typeName

    public override fun writeToParcel(p0: Parcel, p1: Int) {
        super.writeToParcel(p0, p1)
        ParcelUtils.writeNullableParcelable(p0, header)
        ParcelUtils.writeNullableParcelable(p0, footer)
        // Written between footer and subtitle, so the constructor must read it at this same
        // position.
        p0.writeString(title.javaClass.name)
        p0.writeParcelable(title, 0)
        ParcelUtils.writeNullableParcelable(p0, subtitle)
        ParcelUtils.writeNullableParcelable(p0, badge)
        ParcelUtils.writeNullableParcelable(p0, action)
    }

    public override fun toString(): String = typeName

    public final override fun validate() {
        super.validate()
        if (!this::title.isInitialized) {
            throw RuntimeException("Required response field title of type AEPromoCard is missing")
        }
    }

    public companion object {
        @JvmField
        public final val CREATOR: Parcelable.Creator<PromoCard> = object : Parcelable.Creator<PromoCard> {
            override fun createFromParcel(parcelIn: Parcel): PromoCard = PromoCard(parcelIn)

            // Array slots start as null and are filled by the caller.
            override fun newArray(size: Int): Array<PromoCard?> = arrayOfNulls(size)
        }
    }
}
