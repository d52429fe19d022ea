package app

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * Carries an intent's extras as one parcelable, so they travel as a single entry.
 */
class FatBundle(private val bundle: Bundle) : Parcelable {

    /**
     * Puts the carried extras back into [target].
     */
    fun restoreInto(target: Bundle) {
        target.putAll(bundle)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(bundle)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FatBundle> {
            override fun createFromParcel(source: Parcel) = FatBundle(source.readBundle(FatBundle::class.java.classLoader) ?: Bundle())
            override fun newArray(size: Int) = arrayOfNulls<FatBundle>(size)
        }
    }
}
