package support

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/** Reads and writes one value of a Bundle under a key, whatever its type: a delegate's storage. */
open class BundleValueAdapter<T> {
    @Suppress("DEPRECATION")
    fun Bundle?.readValue(key: String): Any? = this?.get(key)

    fun Bundle.writeValue(key: String, value: T) {
        when (value) {
            is Parcelable -> putParcelable(key, value)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Boolean -> putBoolean(key, value)
            is Serializable -> putSerializable(key, value)
            else -> throw IllegalArgumentException("${value?.let { it::class.java.name }} cannot be kept in a Bundle")
        }
    }
}
