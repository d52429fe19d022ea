/*
 * Models an image source that extends ImageModel with a required url, cached and enabled flags, an
 * optional nested ImageModel and an optional list of DataItem, and moves them through a Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: url, cached
 * flag, extra, item count and items, enabled flag. validate rejects an object whose url was never
 * set.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import app.ImageModel
import rpc.DataItem

open class ImageUrlSettings : ImageModel {
    private val _typeName: String = "ImageURL"

    lateinit var url: String

    var isCached: Boolean = false

    var isEnabled: Boolean = true

    var extra: ImageModel? = null

    var items: List<DataItem>? = null

    constructor() {}

    constructor(source: Parcel) : super(source) {
        // A null string becomes empty, so url is always initialized after unparcelling.
        url = source.readString() ?: ""
        isCached = ParcelUtils.readBooleanCompat(source)
        extra = if (source.readInt() != 0)
            ParcelUtils.readParcelableCompat(source) as ImageModel?
        else
            null

        // A count of -1 marks a null list and leaves items null; a count of zero yields an empty
        // list.
        val size = source.readInt()
        if (size >= 0) {
            items = ArrayList()
            for (i in 0 until size) {
                (items!! as MutableList<DataItem>).add(ParcelUtils.readParcelableCompat(source) as DataItem)
            }

        }
        isEnabled = ParcelUtils.readBooleanCompat(source)
    }

    final override fun typeName(): String {
        return _typeName
    }

    override fun toString(): String {
        return "ImageURL"
    }

    final override fun validate() {
        super.validate()
        if (!this::url.isInitialized) {
            throw RuntimeException("Required response field url of type ImageURL is missing")
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(url)
        val boolCached = isCached
        // On API 29 and up the platform writeBoolean is used; below it the flag is written as the
        // int 1 or 0.
        if (Build.VERSION.SDK_INT >= 29)
            dest.writeBoolean(boolCached)
        else
            dest.writeInt(if (boolCached) 1 else 0)

        ParcelUtils.writeNullableParcelable(dest, extra)

        // Written as -1 for a null list so the reader can tell null from empty; for example, two
        // items write 2 and then each item.
        dest.writeInt(if (items == null) -1 else items!!.size)

        if (items != null) {
            for (item in items!!) {
                val parcelable = item as Parcelable
                dest.writeString(parcelable.javaClass.name)
                dest.writeParcelable(parcelable, 0)
            }
        }

        val boolEnabled = isEnabled
        if (Build.VERSION.SDK_INT >= 29)
            dest.writeBoolean(boolEnabled)
        else
            dest.writeInt(if (boolEnabled) 1 else 0)

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageUrlSettings> {
            override fun createFromParcel(source: Parcel): ImageUrlSettings {
                return ImageUrlSettings(source)
            }

            override fun newArray(size: Int): Array<ImageUrlSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
