/*
 * Holds a response object made of a trigger key, currency, enabled flag, rate list, optional extra
 * action and optional icon, and moves it across Android Parcels. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them, with the superclass handling its own part
 * first on both sides, so adding or moving a field means changing both together. validate checks
 * that the three lateinit fields were set before the object is used.
 */
package model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.CallSuper
import support.ParcelUtils
import support.ResponseObject

open class AEExchangeRate : ResponseObject {
    lateinit var triggerKey: String
    lateinit var currency: CurrencyInfo
    var enabled: Boolean = true
    lateinit var rates: List<RateEntry>
    var extra: Action? = null
    /** The element's icon (beside its first rate). */
    @JvmField
    var icon: app.ImageModel? = null
    
    final override val typeName: String = "AEExchangeRate"
    
    constructor() : super()
    
    constructor(parcel: Parcel) : super(parcel) {
        // A null string read from the parcel becomes empty, so an unparceled object always passes
        // the triggerKey check in validate.
        triggerKey = parcel.readString() ?: ""
        currency = ParcelUtils.readParcelableCompat(parcel)
        enabled = ParcelUtils.readBooleanCompat(parcel)
        val ratesCount = parcel.readInt()
        // A negative count leaves rates unset, which validate then reports as missing;
        // writeToParcel itself only ever writes the list size.
        if (ratesCount >= 0) {
            rates = ArrayList<RateEntry>().apply {
                for (ignored in 0 until ratesCount) {
                    add(ParcelUtils.readParcelableCompat(parcel))
                }
            }
        }
        // A zero int means extra was null; any other value means the parcelable follows.
        extra = if (parcel.readInt() != 0) {
            ParcelUtils.readParcelableCompat(parcel)
        } else {
            null
        }
        icon = if (parcel.readInt() != 0) {
            ParcelUtils.readParcelableCompat(parcel)
        } else {
            null
        }
    }
    
    @CallSuper
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(triggerKey)
        parcel.writeString(currency.javaClass.name)
        parcel.writeParcelable(currency, 0)
        // Q and later use writeBoolean, while older releases write 1 or 0 as an int;
        // readBooleanCompat reads it back in the constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(enabled)
        } else {
            parcel.writeInt(if (enabled) {
                1
            } else {
                0
            })
        }
        parcel.writeInt(rates.size)
        for (listelem in rates) {
            parcel.writeString(listelem.javaClass.name)
            parcel.writeParcelable(listelem, 0)
        }
        ParcelUtils.writeNullableParcelable(parcel, extra)
        ParcelUtils.writeNullableParcelable(parcel, icon)
    }
    
    override fun toString(): String {
        return "AEExchangeRate"
    }
    
    @CallSuper
    final override fun validate() {
        super.validate()
        if (!::triggerKey.isInitialized) {
            throw RuntimeException("Required response field triggerKey of type AEExchangeRate is missing")
        }
        if (!::currency.isInitialized) {
            throw RuntimeException("Required response field currency of type AEExchangeRate is missing")
        }
        if (!::rates.isInitialized) {
            throw RuntimeException("Required response field rates of type AEExchangeRate is missing")
        }
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEExchangeRate> = object : Parcelable.Creator<AEExchangeRate> {
            override fun createFromParcel(parcel: Parcel) = AEExchangeRate(parcel)
            override fun newArray(size: Int): Array<AEExchangeRate?> = arrayOfNulls(size)
        }
    }
}
