/*
 * Carries a list of FastCheckData entries and a timestamp across an Android Parcel. writeToParcel
 * writes the count, then each entry as its class name followed by the parcelable, then the
 * timestamp. The Parcel constructor reads them back in that order, each entry through
 * ParcelUtils.readParcelableCompat. checkValidity throws when data or timestamp was never
 * assigned.
 */
package hr.fenlevik.mobile.smap.services.muci.ae.library.android.model

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import o.ParcelableModel

open class FastCheck : ParcelableModel {

    companion object {
        const val SCHEMA_TYPE_NAME = "FastCheck"

        @JvmField
        val CREATOR: Parcelable.Creator<FastCheck> = object : Parcelable.Creator<FastCheck> {
            override fun createFromParcel(source: Parcel): FastCheck {
                return FastCheck(source)
            }

            override fun newArray(size: Int): Array<FastCheck?> {
                return arrayOfNulls(size)
            }
        }
    }

    open val schemaTypeName: String = SCHEMA_TYPE_NAME

    lateinit var data: List<FastCheckData>
    lateinit var timestamp: String

    constructor(data: List<FastCheckData>, timestamp: String) : this() {
        this.data = data
        this.timestamp = timestamp
    }

    constructor()

    constructor(source: Parcel) : this() {
        // A negative count leaves data unassigned, which checkValidity then reports; a count of 0
        // gives an empty list.
        source.readInt().let { dataLength ->
            if (dataLength >= 0) {
                data = mutableListOf<FastCheckData>().also {
                    for (i in 0 until dataLength) {
                        it.add(ParcelUtils.readParcelableCompat(source))
                    }
                }
            }
        }
        // A null timestamp becomes an empty string.
        timestamp = source.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Throws if data was never set. The class name and parcelable written for each entry must
        // stay in step with the constructor's reading loop.
        dest.writeInt(data.size)
        data.forEach {
            dest.writeString(it.javaClass.name)
            dest.writeParcelable(it, 0)
        }
        dest.writeString(timestamp)
    }

    override fun toString(): String {
        return SCHEMA_TYPE_NAME
    }

    open fun checkValidity() {
        if (!::data.isInitialized) {
            throw RuntimeException("Required response field data of type FastCheck is missing")
        }
        if (!::timestamp.isInitialized) {
            throw RuntimeException("Required response field timestamp of type FastCheck is missing")
        }
    }
}
