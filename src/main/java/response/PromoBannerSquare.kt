package response

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import support.BaseModel
import model.ContentModel
import app.TextModel

public open class PromoBannerSquare : BaseModel {
    private val typeName: String = "AEPromoBannerSquare"

    public var queueItem: TextModel? = null

    public var rating: ContentModel? = null

    public var token: TextModel? = null

    public var resultReceiver: ContentModel? = null

    public var wrapper: TextModel? = null

    constructor() : super() {
    }

    /**
     * After the superclass data, each optional field is read as a presence flag followed by the
     * parcelable, in the order writeToParcel writes them. A zero flag leaves the field null.
     */
    constructor(parcelIn: Parcel) : super(parcelIn) {
        this.queueItem = if (parcelIn.readInt() != 0) ParcelUtils.readParcelableCompat(parcelIn) as TextModel? else null
        this.rating = if (parcelIn.readInt() != 0) ParcelUtils.readParcelableCompat(parcelIn) as ContentModel? else null
        this.token = if (parcelIn.readInt() != 0) ParcelUtils.readParcelableCompat(parcelIn) as TextModel? else null
        this.resultReceiver = if (parcelIn.readInt() != 0) ParcelUtils.readParcelableCompat(parcelIn) as ContentModel? else null
        this.wrapper = if (parcelIn.readInt() != 0) ParcelUtils.readParcelableCompat(parcelIn) as TextModel? else null
    }

    public final override fun typeName(): String = this.typeName

    public override fun writeToParcel(p0: Parcel, p1: Int) {
        super.writeToParcel(p0, p1)
        // Reordering these calls without changing the constructor the same way misaligns every
        // field that follows.
        ParcelUtils.writeNullableParcelable(p0, queueItem)
        ParcelUtils.writeNullableParcelable(p0, rating)
        ParcelUtils.writeNullableParcelable(p0, token)
        ParcelUtils.writeNullableParcelable(p0, resultReceiver)
        ParcelUtils.writeNullableParcelable(p0, wrapper)
    }

    public override fun toString(): String = typeName

    /**
     * Every field here is optional, so only the superclass checks apply.
     */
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
