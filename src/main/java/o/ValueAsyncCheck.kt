/*
 * Extends ValueResponse with a tag, an optional count and a flag. Each is appended to the Parcel
 * after the parent's fields, and read returns the fixed type name.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class ValueAsyncCheck : ValueResponse {

    private val typeName = "ValueAsyncCheck"

    lateinit var tag: String

    @JvmField
    var count: Int? = null

    @JvmField
    var flag: Boolean = false

    constructor()

    constructor(p0: Parcel) : super(p0) {
        tag = p0.readString() ?: ""
        // Expects a nonzero int marker before the count value. A zero marker means the count is
        // null.
        count =
            if (p0.readInt() != 0) p0.readInt() else null
        flag =
            ParcelUtils.readBooleanCompat(
                p0
            )
    }

    final override fun read(): String = typeName

    override fun writeToParcel(p0: Parcel, p1: Int) {
        super.writeToParcel(p0, p1)
        p0.writeString(tag)
        ParcelUtils.writeNullableInt(
            p0,
            count
        )
        // Parcel.writeBoolean exists only from API 29. Older devices store the flag as 1 or 0 in
        // an int instead.
        if (Build.VERSION.SDK_INT >= 29) {
            p0.writeBoolean(flag)
        } else {
            p0.writeInt(if (flag) 1 else 0)
        }
    }

    override fun toString() = "ValueAsyncCheck"

    /**
     * Checks the parent first, then tag. Only the no-argument constructor leaves tag unset.
     */
    final override fun validate() {
        super.validate()
        if (!this::tag.isInitialized)
            throw RuntimeException("Required response field tag of type ValueAsyncCheck is missing")
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ValueAsyncCheck> {

            override fun newArray(p0: Int): Array<ValueAsyncCheck?> = arrayOfNulls(p0)

            override fun createFromParcel(p0: Parcel): ValueAsyncCheck = ValueAsyncCheck(p0)

        }
    }
}
