/*
 * Holds a currency code, a CardNumber and a symbol and carries them through Android Parcels.
 * writeToParcel writes code, card and symbol, and the Parcel constructor reads them in the same
 * order, so adding a field means changing both places together.
 */
package support

import model.CardNumber
import o.ParcelableModel
import android.os.Parcel
import android.os.Parcelable

public class CurrencyGroup() : ParcelableModel {
    /**
     * currencyName is not parcelled and resets to its default in copies.
     */
    @JvmField
    public var currencyName: String = "CurrencyGroup"

    public lateinit var code: String
    public lateinit var card: CardNumber
    public lateinit var symbol: String

    public constructor(parcel: Parcel) : this() {
        // Null strings read back as empty strings, so code and symbol are never left uninitialized
        // after unparcelling.
        this.code = parcel.readString() ?: ""
        this.card = ParcelUtils.readParcelableCompat(parcel) as CardNumber
        this.symbol = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing before code, card or symbol is set throws UninitializedPropertyAccessException.
        parcel.writeString(this.code)
        // The parcelable is preceded by its class name
        this.card.apply { parcel.writeString(this::class.java.name); parcel.writeParcelable(this, 0) }
        parcel.writeString(this.symbol)
    }

    override fun toString(): String {
        return "CurrencyGroup"
    }

    override fun describeContents(): Int = 0
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CurrencyGroup> = object : Parcelable.Creator<CurrencyGroup> {
            override fun createFromParcel(parcel: Parcel): CurrencyGroup {
                return CurrencyGroup(parcel)
            }

            override fun newArray(size: Int): Array<CurrencyGroup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
