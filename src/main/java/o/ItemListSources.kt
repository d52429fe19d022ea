package o

import android.os.Parcel
import app.ImageModel
import model.OptionalValue
import rpc.DataItem

/*
 * The lists an AEInputItemListSelector (model.InputItemListSelector.optionalValue) picks from: a group of dated
 * options or of e-mail options, each option with the entries it publishes when picked.
 */
typealias ListSource = OptionalValue

/** A source that stands for another one. */
class SourceWrapper(@JvmField val source: ListSource) : ListSource {
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}

/** Dated options under a rating; the picked one's key is kept in [selectedKey]. */
class DateGroupSource(@JvmField val rating: Rating?) : ListSource {
    @JvmField
    var selectedKey: String? = null

    class Rating(@JvmField val options: List<DateOption>?)

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}

open class DateOption(@JvmField val key: String)

/** A dated option that can be shown: its image (or the default one), its text and its entries. */
class DetailedDateOption(
    key: String,
    @JvmField val text: MarkupSource?,
    @JvmField val items: List<DataItem>?,
    @JvmField val imageRef: ImageModel? = null,
    @JvmField val defaultImage: ImageModel? = null
) : DateOption(key)

/** E-mail options; the picked one's key is kept in [selectedKey]. */
class EmailGroupSource(@JvmField val options: List<Option>?) : ListSource {
    @JvmField
    var selectedKey: String? = null

    class Option(
        @JvmField val key: String,
        @JvmField val label: MarkupSource?,
        @JvmField val items: List<DataItem>?,
        @JvmField val image: ImageModel? = null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
