/*
 * Holds the fields shared by every screen response: an enabled flag, an order, an optional rating,
 * an optional action and an optional template list. Subclasses call this Parcel constructor and
 * writeToParcel first and then append their own fields. The parcel order is therefore streetData,
 * enabled, rating, templates, order, and it must match on both sides.
 */
package app

import support.ResponseObject

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class AEScreenBase : ResponseObject {

    /**
     * The field is open so subclasses can override it with their own name.
     */
    override val `typeName`: kotlin.String = "AEScreenBase"

    @JvmField
    var enabled: Boolean = false
    @JvmField
    var order: Int = 0
    @JvmField
    var rating: Int? = null
    @JvmField
    var streetData: AEAction? = null
    @JvmField
    var templates: List<AETemplate>? = null

    constructor() : super()

    @ExperimentalStdlibApi
    constructor(parcel: Parcel) : super(parcel) {
        // A nonzero flag means an AEAction follows; 0 leaves streetData null.
        streetData = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null
        enabled = ParcelUtils.readBooleanCompat(parcel)
        // Nullable values are preceded by a presence flag
        rating = if (parcel.readInt() != 0) parcel.readInt() else null
        // A negative count stands for a null list
        val templateCount = parcel.readInt()
        if (templateCount >= 0) {
            templates = ArrayList()
            for (index in 0 until templateCount) {
                (templates as MutableList<AETemplate>).add(ParcelUtils.readParcelableCompat(parcel))
            }
        }
        // order is read last because writeToParcel writes it after the templates.
        order = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelUtils.writeNullableParcelable(parcel, streetData)
        ParcelUtils.writeBooleanCompat(parcel, enabled)
        ParcelUtils.writeNullableInt(parcel, rating)
        // The count is -1 for null templates so the reader can restore null instead of an empty
        // list.
        parcel.writeInt(templates?.size ?: -1)
        templates?.forEach {
            ParcelUtils.writeParcelable(parcel, it)
        }
        parcel.writeInt(order)
    }

    @ExperimentalStdlibApi
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEScreenBase> =
            object : Parcelable.Creator<AEScreenBase> {
                override fun createFromParcel(
                    parcel: Parcel
                ) =
                    AEScreenBase(parcel)

                override fun newArray(size: Int) =
                    arrayOfNulls<AEScreenBase>(size)
            }
    }

    /**
     * Returns a fixed literal instead of typeName, so a subclass that overrides only typeName
     * still prints AEScreenBase.
     */
    override fun toString(): String {
        return "AEScreenBase"
    }

    @Suppress("RedundantOverride")
    override fun validate() {
        super.validate()
    }
}
