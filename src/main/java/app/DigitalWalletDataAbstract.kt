/*
 * Holds a card's id, type, list of token reference ids and a FetchData object, and moves them
 * through a Parcel. writeToParcel emits cardId, cardType, the list as a count followed by each
 * string, then FetchData's class name and the object; the parcel constructor reads the same
 * sequence. validateRequiredFields checks that the three lateinit fields were set.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import o.ParcelableModel

open class DigitalWalletDataAbstract() : ParcelableModel {

    constructor(parcel: Parcel) : this() {
        cardId = parcel.readString() ?: ""
        // A null cardType is written as a null string and read back here as an empty string, not
        // null.
        cardType = parcel.readString() ?: ""
        val count = parcel.readInt()
        // A negative count leaves tokenRefIds uninitialized, which validateRequiredFields then
        // reports; with a count of 2, exactly two strings are read before fetchData.
        if (count >= 0) {
            tokenRefIds = mutableListOf<String>()
            for (idx in 0 until count) {
                tokenRefIds.add(parcel.readString() ?: "")
            }
        }

        fetchData = ParcelUtils.readParcelableCompat(parcel) as FetchData
    }

    override fun describeContents(): Int {
        return 0
    }

    var typeName: String = "DigitalWalletDataAbstract"

    lateinit var cardId: String

    var cardType: String? = "cardType/debit"
        get() = field
        set(value) { field = value }

    lateinit var tokenRefIds: MutableList<String>

    lateinit var fetchData: FetchData

    /**
     * Every lateinit field must be set before this runs, or Kotlin throws on access.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardId)
        dest.writeString(cardType)
        dest.writeInt(tokenRefIds.size)
        tokenRefIds.forEach {
            dest.writeString(it)
        }

        val fetchDataParcelable = fetchData as Parcelable
        dest.writeString(fetchDataParcelable.javaClass.name)
        dest.writeParcelable(fetchDataParcelable, 0)
    }

    override fun toString(): String = "DigitalWalletDataAbstract"

    fun validateRequiredFields() {
        if (!this::cardId.isInitialized) throw RuntimeException("Required response field cardId of type DigitalWalletDataAbstract is missing")
        if (!this::tokenRefIds.isInitialized) throw RuntimeException("Required response field tokenRefIds of type DigitalWalletDataAbstract is missing")
        if (!this::fetchData.isInitialized) throw RuntimeException("Required response field fetchData of type DigitalWalletDataAbstract is missing")
    }

    companion object CREATOR : Parcelable.Creator<DigitalWalletDataAbstract> {
        override fun createFromParcel(parcel: Parcel): DigitalWalletDataAbstract {
            return DigitalWalletDataAbstract(parcel)
        }

        override fun newArray(size: Int): Array<DigitalWalletDataAbstract?> {
            return arrayOfNulls(size)
        }
    }
}
