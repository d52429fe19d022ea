/*
 * A parcelable group holding an order, an optional descriptor, optional text, a required list of
 * elements and two optional ints. writeToParcel and the Parcel constructor must handle the fields
 * in the same order, with each nullable one preceded by a presence int. validate then checks that
 * items was set.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

internal open class DynamicElements : BaseGroupResponse {
    @JvmField
    var text: String? = null
    /**
     * lateinit: reading it before it is set throws, which is why validate tests isInitialized.
     */
    lateinit var items: List<ResponseElement>
    @JvmField
    var order: Int = 0
    @JvmField
    var descriptor: ElementDescriptor? = null
    @JvmField
    var first: Int? = null
    @JvmField
    var second: Int? = null
    private val label: String = "AEGroupAbstract"

    override fun toString(): String = "AEGroupAbstract"

    override fun typeName(): String = label

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        order = parcel.readInt()
        descriptor = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null
        text = if (parcel.readInt() != 0) parcel.readString() else null
        val size = parcel.readInt()
        // A negative count leaves items unset, so validate then throws.
        if (size >= 0) {
            items = ArrayList()
            var i = 0
            while (i < size) {
                (items as MutableList<ResponseElement>).add(ParcelUtils.readParcelableCompat(parcel))
                i++
            }
        }
        // A zero flag means null; otherwise the int that follows is the value.
        first = if (parcel.readInt() != 0) parcel.readInt() else null
        second = if (parcel.readInt() != 0) parcel.readInt() else null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(order)
        ParcelUtils.writeNullableParcelable(dest, descriptor as Parcelable?)
        val value = text
        if (value != null) {
            dest.writeInt(1)
            dest.writeString(value)
        } else {
            dest.writeInt(0)
        }
        // This throws if items was never set, since it is lateinit; every item must also be
        // Parcelable or the cast below fails.
        dest.writeInt(items.size)
        // each element is written with its class name so it can be recreated when read back
        for (item in items) {
            val parcelable = item as Parcelable
            dest.writeString(parcelable.javaClass.name)
            dest.writeParcelable(parcelable, 0)
        }
        ParcelUtils.writeNullableInt(dest, first)
        ParcelUtils.writeNullableInt(dest, second)
    }

    override fun validate() {
        super.validate()
        if (!this::items.isInitialized) {
            throw RuntimeException("Required response field elements of type AEGroupAbstract is missing")
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DynamicElements> = object : Parcelable.Creator<DynamicElements> {
            override fun newArray(size: Int): Array<DynamicElements?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): DynamicElements = DynamicElements(parcel)
        }
    }
}
