/*
 * Holds a point of interest and moves it through a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order, because a Parcel is read back by position. validate
 * is a separate step that reports any required field still unset.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

open class POIItem() : ParcelableModel {
    @JvmField
    var typeName: String = "POIItem"
    lateinit var id: String
    lateinit var countryId: String
    lateinit var countryName: String
    lateinit var status: String
    /**
     * Delegates.notNull makes a read before assignment throw IllegalStateException, and validate
     * relies on that.
     */
    var type: Int by Delegates.notNull()
    var lon: Double by Delegates.notNull()
    var lat: Double by Delegates.notNull()
    @JvmField
    var nameLocal: String? = null
    @JvmField
    var nameEnglish: String? = null
    @JvmField
    var note: String? = null
    lateinit var services: List<String>

    override fun describeContents(): Int = 0

    /**
     * Every lateinit field must be set before this runs, or the access throws. typeName is not
     * written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(countryId)
        writeString(countryName)
        writeString(status)
        writeInt(type)
        writeDouble(lon)
        writeDouble(lat)
        // Each nullable string is written as a 1 flag followed by the text, or as a lone 0. For
        // example, a null nameLocal writes just 0.
        nameLocal?.let {
            writeInt(1)
            writeString(it)
        } ?: run { writeInt(0) }
        nameEnglish?.let {
            writeInt(1)
            writeString(it)
        } ?: run { writeInt(0) }
        note?.let {
            writeInt(1)
            writeString(it)
        } ?: run { writeInt(0) }
        // Services go out as a count followed by each entry, so ["a", "b"] writes 2, "a", "b".
        writeInt(services.size)
        services.forEach { writeString(it) }
    }

    override fun toString() = "POIItem"

    constructor(parcel: Parcel) : this() {
        with(parcel) {
            // Null strings read back as empty, so these four fields always end up set.
            id = readString() ?: ""
            countryId = readString() ?: ""
            countryName = readString() ?: ""
            status = readString() ?: ""
            type = readInt()
            lon = readDouble()
            lat = readDouble()
            nameLocal = if (readInt() != 0) readString() else null
            nameEnglish = if (readInt() != 0) readString() else null
            note = if (readInt() != 0) readString() else null
            // A negative count skips the assignment, leaving services unset so that validate later
            // throws.
            val serviceElementsSize = readInt()
            if (serviceElementsSize >= 0) {
                services = mutableListOf<String>().apply {
                    for (i in 0 until serviceElementsSize) {
                        add(readString() ?: "")
                    }
                }
            }
        }
    }

    /**
     * Throws on the first missing required field, in declaration order. The three numeric fields
     * are probed by reading them and turning the delegate's IllegalStateException into the same
     * RuntimeException.
     */
    open fun validate(): Unit {
        if (!this::id.isInitialized)
            throw RuntimeException("Required response field id of type POIItem is missing")
        if (!this::countryId.isInitialized)
            throw RuntimeException("Required response field countryId of type POIItem is missing")
        if (!this::countryName.isInitialized)
            throw RuntimeException("Required response field countryName of type POIItem is missing")
        if (!this::status.isInitialized)
            throw RuntimeException("Required response field status of type POIItem is missing")
        try {
            type
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field type of type POIItem is missing")
        }
        try {
            lon
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field lon of type POIItem is missing")
        }
        try {
            lat
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field lat of type POIItem is missing")
        }
        if (!this::services.isInitialized)
            throw RuntimeException("Required response field services of type POIItem is missing")
    }

    companion object {


        @JvmField
        val CREATOR: Parcelable.Creator<POIItem> =
            object : Parcelable.Creator<POIItem> {
                override fun newArray(p0: Int): Array<POIItem?> = arrayOfNulls(p0)
                override fun createFromParcel(p0: Parcel): POIItem = POIItem(p0)
            }
    }
}
