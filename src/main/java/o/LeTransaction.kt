/*
 * Extends BaseParcelableResult with a name extract, two street records, a verified flag, four card
 * number values, a combined result and a reference id, and carries them all through a Parcel. The
 * parent's fields are written and read first, followed by these in one fixed order. The Parcel
 * constructor must mirror writeToParcel exactly, so a new field has to be added at the same
 * position in both.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.readBooleanCompat
import support.ParcelUtils.readString
import support.ParcelUtils.writeNullableParcelable

open class LeTransaction : BaseParcelableResult {
    constructor() : super()

    override val type = "LETransaction"

    var givenName: GivenNameExtract? = null

    var street: StreetInfo? = null

    var isVerified = false

    var cardOne: CardNumberValue? = null

    var cardTwo: CardNumberValue? = null

    var cardThree: CardNumberValue? = null

    var cardFour: CardNumberValue? = null

    var combinedResult: CombinedResult? = null

    var referenceId: String? = null

    var fallbackStreet: StreetInfo? = null

    override fun toString(): String {
        return "LETransaction"
    }

    override fun process() {
        super.process()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        writeNullableParcelable(dest, givenName)
        writeNullableParcelable(dest, street)
        // Parcel.writeBoolean needs API 29 (Q); below that, the flag is stored as the int 1 or 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(isVerified)
        } else {
            dest.writeInt(if (isVerified) 1 else 0)
        }
        writeNullableParcelable(dest, cardOne)
        writeNullableParcelable(dest, cardTwo)
        writeNullableParcelable(dest, cardThree)
        writeNullableParcelable(dest, cardFour)
        writeNullableParcelable(dest, combinedResult)
        writeString(dest, referenceId)
        writeNullableParcelable(dest, fallbackStreet)
    }

    /**
     * super(source) consumes the parent's portion before any field here is read, matching
     * super.writeToParcel running first.
     */
    constructor(source: Parcel) : super(source) {
        givenName = readNullableParcelable(source)
        street = readNullableParcelable(source)
        // Reads the flag written between street and cardOne; a mismatch in its width or position
        // would shift every later read.
        isVerified = source.readBooleanCompat()
        cardOne = readNullableParcelable(source)
        cardTwo = readNullableParcelable(source)
        cardThree = readNullableParcelable(source)
        cardFour = readNullableParcelable(source)
        combinedResult = readNullableParcelable(source)
        referenceId = readString(source)
        fallbackStreet = readNullableParcelable(source)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeTransaction> =
            object : Parcelable.Creator<LeTransaction> {
                override fun createFromParcel(source: Parcel): LeTransaction {
                    return LeTransaction(source)
                }

                override fun newArray(size: Int): Array<LeTransaction?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
