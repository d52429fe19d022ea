/*
 * Holds one chart bar section: a decimal value, a name, an optional note and optional text. It is
 * flattened to a Parcel and rebuilt from it field by field in the same order. The type field is
 * not parceled, so a rebuilt instance keeps its default.
 */
package response

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.BigInteger
import support.ParcelUtils
import o.ParcelableModel
import app.TextModel

public open class ChartBarSectionData : ParcelableModel {
    public var note: String? = null

    public var text: TextModel? = null

    public var type: String = "ChartBarSectionData"

    public lateinit var value: BigDecimal

    public lateinit var name: String

    constructor() : super() {
    }

    constructor(parcelIn: Parcel) : this() {
        // The value travels as its unscaled two's-complement bytes followed by its scale. For
        // example, 12.34 has unscaled 1234 and scale 2, and BigDecimal(BigInteger(bytes), 2) gives
        // 12.34 again.
        this.value = BigDecimal(BigInteger(parcelIn.createByteArray()), parcelIn.readInt())
        // A null name read back becomes an empty string.
        this.name = parcelIn.readString() ?: ""
        this.note = if (parcelIn.readInt() != 0) parcelIn.readString() else null
        this.text = if (parcelIn.readInt() != 0) ParcelUtils.readParcelableCompat(parcelIn) as TextModel? else null
    }

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeByteArray(value.unscaledValue().toByteArray())
        p0.writeInt(value.scale())
        p0.writeString(name)
        // The note is prefixed by a 1 or 0 flag, which the constructor checks before reading the
        // string.
        val nonNullNote = note
        if (nonNullNote != null) {
            p0.writeInt(1)
            p0.writeString(nonNullNote)
        } else {
            p0.writeInt(0)
        }
        ParcelUtils.writeNullableParcelable(p0, text)
    }

    public override fun toString(): String = "ChartBarSectionData"

    public companion object {
        @JvmField
        public final val CREATOR: Parcelable.Creator<ChartBarSectionData> = object : Parcelable.Creator<ChartBarSectionData> {
            public override fun createFromParcel(parcelIn: Parcel): ChartBarSectionData = ChartBarSectionData(parcelIn)

            public override fun newArray(size: Int): Array<ChartBarSectionData?> = arrayOfNulls(size)
        }
    }
}
