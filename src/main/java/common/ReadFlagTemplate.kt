/*
 * Adds a private read flag to TemplateBase that survives Parcel round trips, with extension
 * functions letting code holding any TemplateBase set or query it.
 */
package common

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

class ReadFlagTemplate : TemplateBase {

    private var read: Boolean = false

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Must follow super(parcel), since writeToParcel writes the base fields before this flag.
        read = ParcelUtils.readBooleanCompat(parcel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Parcel.writeBoolean is only available from API 29.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(read)
        } else {
            parcel.writeInt(if (read) 1 else 0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReadFlagTemplate> = object : Parcelable.Creator<ReadFlagTemplate> {
            override fun createFromParcel(parcel: Parcel): ReadFlagTemplate = ReadFlagTemplate(parcel)

            override fun newArray(size: Int): Array<ReadFlagTemplate?> = arrayOfNulls(size)
        }

        /**
         * On any TemplateBase that is not a ReadFlagTemplate the call does nothing.
         */
        fun TemplateBase.setRead(read: Boolean) {
            if (this is ReadFlagTemplate) {
                this.read = read
            }
        }

        fun TemplateBase.isRead(): Boolean {
            // Other TemplateBase subclasses always report false.
            return this is ReadFlagTemplate && read
        }
    }
}
