/*
 * Reads and writes nullable and boolean values on an Android Parcel, with Parcel extensions that
 * delegate to these helpers. Nullable values take a presence int, either 1 followed by the value
 * or 0 alone. Parcelables also carry their class name, so the reader can load that class and use
 * its class loader. Booleans use the Parcel boolean calls from Android Q onward and an int before
 * that. Readers must match writers in layout and order, or every later field is misread.
 */
package support

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

object ParcelUtils
{
    @JvmStatic
    fun readBooleanCompat(parcel: Parcel): Boolean
    {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            parcel.readBoolean()
        } else
        {
            parcel.readInt() != 0
        }
    }

    @JvmStatic
    fun writeNullableBoolean(parcel: Parcel, value: Boolean?)
    {
        // For example, false writes 1 then a false boolean, and null writes a single 0.
        if (value != null)
        {
            parcel.writeInt(1)
            val boolValue = if (value) 1 else 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            {
                parcel.writeBoolean(boolValue != 0)
            } else
            {
                parcel.writeInt(boolValue)
            }
        } else
        {
            parcel.writeInt(0)
        }
    }

    @JvmStatic
    fun writeNullableInt(parcel: Parcel, value: Int?)
    {
        if (value != null)
        {
            parcel.writeInt(1)
            // For example, 7 writes 1 then 7, and readNullableInt reads it back.
            parcel.writeInt(value)
        } else
        {
            parcel.writeInt(0)
        }
    }

    @JvmStatic
    fun writeNullableDouble(parcel: Parcel, value: Double?)
    {
        if (value != null)
        {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        } else
        {
            parcel.writeInt(0)
        }
    }

    // The class name written before the parcelable selects the class loader
    @JvmStatic
    fun <T: Parcelable?> readParcelableCompat(parcel: Parcel): T
    {
        // Class.forName throws ClassNotFoundException when the name cannot be loaded, and !!
        // throws when readParcelable returns null.
        val fullName = parcel.readString() ?: ""

        return parcel.readParcelable<T>(
            Class.forName(fullName).classLoader
        )!!
    }

    // Without a presence int: the non-null counterpart of readParcelableCompat
    @JvmStatic
    fun <T: Parcelable> writeParcelable(parcel: Parcel, value: T)
    {
        parcel.writeString(value.javaClass.name)
        parcel.writeParcelable(value, 0)
    }

    @JvmStatic
    fun readString(parcel: Parcel): String = parcel.readString() ?: ""

    @JvmStatic
    fun writeBooleanCompat(parcel: Parcel, value: Boolean)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) parcel.writeBoolean(value) else parcel.writeInt(if (value) 1 else 0)
    }

    @JvmStatic
    fun readNullableInt(parcel: Parcel): Int? = if (parcel.readInt() != 0) parcel.readInt() else null

    @JvmStatic
    fun <T: Parcelable> writeNullableParcelable(parcel: Parcel, value: T?)
    {
        if (value != null)
        {
            // Same layout as writeParcelable after the presence int; readNullableParcelable reads
            // it back.
            parcel.writeInt(1)
            parcel.writeString(value.javaClass.name)
            parcel.writeParcelable(value, 0)
        } else
        {
            parcel.writeInt(0)
        }
    }
}

// The same helpers called on the Parcel itself
@Suppress("UNCHECKED_CAST")
fun <T> Parcel.readParcelableCompat(): T = ParcelUtils.readParcelableCompat<Parcelable>(this) as T

/**
 * The cast to T is unchecked, so a wrong T fails only where the value is used.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Parcel.readNullableParcelable(): T? = if (readInt() != 0) readParcelableCompat<T>() else null

fun Parcel.writeNullableParcelable(value: Parcelable?) = ParcelUtils.writeNullableParcelable(this, value)

fun Parcel.writeNullableParcelableCompat(value: Parcelable?) = ParcelUtils.writeNullableParcelable(this, value)

fun Parcel.readBooleanCompat(): Boolean = ParcelUtils.readBooleanCompat(this)

fun Parcel.writeBooleanCompat(value: Boolean) = ParcelUtils.writeBooleanCompat(this, value)

fun Parcel.writeNullableInt(value: Int?) = ParcelUtils.writeNullableInt(this, value)

fun Parcel.writeNullableBoolean(value: Boolean?) = ParcelUtils.writeNullableBoolean(this, value)

fun Parcel.readNullableInt(): Int? = ParcelUtils.readNullableInt(this)

// A presence int, then the value [read] reads
inline fun <T> Parcel.readNullable(read: () -> T?): T? = if (readInt() != 0) read() else null

/**
 * Read back with readNullable { readString() }.
 */
fun Parcel.writeNullable(value: String?) {
    if (value != null) {
        writeInt(1)
        writeString(value)
    } else {
        writeInt(0)
    }
}
