/*
 * Describes a currency conversion: a required source currency, an optional target currency, a
 * multiplier and an optional amount format, all moved through a Parcel. The parcel constructor
 * reads fromCurrency, then a flagged toCurrency, the multiplier and a flagged amountFormat,
 * matching the order writeToParcel writes them.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import kotlin.properties.Delegates
import support.ParcelUtils
import support.writeNullableParcelable
import o.ParcelableModel

open class ExchangeRateData() : ParcelableModel {

    constructor(parcel: Parcel) : this() {
        fromCurrency = ParcelUtils.readParcelableCompat(parcel) as CurrencyData
        // Each optional field is preceded by an int; 0 means null and no object follows.
        toCurrency = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) as CurrencyData? else null
        multiplier = parcel.readDouble()
        amountFormat = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) as AmountFormat? else null
    }

    override fun describeContents(): Int {
        return 0
    }

    var typeName: String = "ExchangeRateData"

    lateinit var fromCurrency: CurrencyData

    var toCurrency: CurrencyData? = null
        get() = field
        set(value) { field = value }

    /**
     * Delegates.notNull has no default, so reading multiplier before it is assigned throws
     * IllegalStateException; writeToParcel needs it set.
     */
    var multiplier: Double by Delegates.notNull<Double>()

    var amountFormat: AmountFormat? = null
        get() = field
        set(value) { field = value }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // fromCurrency goes out as its class name followed by the object, and must already be
        // initialized.
        val fromCurrencyParcelable = fromCurrency as Parcelable
        dest.writeString(fromCurrencyParcelable.javaClass.name)
        dest.writeParcelable(fromCurrencyParcelable, 0)

        support.ParcelUtils.writeNullableParcelable(dest, this.toCurrency)
        dest.writeDouble(multiplier)

        support.ParcelUtils.writeNullableParcelable(dest, this.amountFormat)
    }

    override fun toString(): String = "ExchangeRateData"

    companion object CREATOR : Parcelable.Creator<ExchangeRateData> {
        override fun createFromParcel(parcel: Parcel): ExchangeRateData {
            return ExchangeRateData(parcel)
        }

        override fun newArray(size: Int): Array<ExchangeRateData?> {
            return arrayOfNulls(size)
        }
    }
}
