/*
 * A parcelable response model for an item with a required title and click action, an optional
 * combined result, and a read flag that defaults to true. Parcel reading and writing follow the
 * same field order after the base data. badge and icon are never written to the parcel, so an item
 * rebuilt from a parcel has both null. validate throws when either lateinit field was never set.
 */
package app

import model.CombinedResult
import support.BaseModel
import support.ParcelUtils
import support.readParcelableCompat
import android.os.Parcel
import android.os.Parcelable
import support.writeNullableParcelable
import support.readBooleanCompat
import support.writeBooleanCompat
import support.readNullableParcelable

open class AEItemAction : BaseModel {
    private val itemType: String = "AEItemAction"

    @JvmField
    var combinedResult: CombinedResult? = null
    lateinit var title: ItemTitle
    lateinit var clickAction: model.Action
    @JvmField
    var isRead: Boolean = true

    /** The badge and the left icon its binding shows (not in its parcel). */
    @JvmField
    var badge: ImageModel? = null
    @JvmField
    var icon: ImageModel? = null

    constructor(): super()

    /**
     * The order must match writeToParcel: combinedResult, title, clickAction, then isRead.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.combinedResult = parcel.readNullableParcelable()
        this.title = parcel.readParcelableCompat()
        this.clickAction = parcel.readParcelableCompat()
        this.isRead = parcel.readBooleanCompat()
    }

    final override fun typeName(): String {
        return this.itemType
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeNullableParcelable(this.combinedResult)
        ParcelUtils.writeParcelable(parcel, this.title)
        ParcelUtils.writeParcelable(parcel, this.clickAction)
        parcel.writeBooleanCompat(this.isRead)
    }

    override fun toString(): String {
        return "AEItemAction"
    }

    /**
     * title is checked before clickAction, so when both are missing the error names title.
     */
    final override fun validate() {
        super.validate()
        if (!::title.isInitialized) {
            throw RuntimeException("Required response field title of type AEItemAction is missing")
        }
        if (!::clickAction.isInitialized) {
            throw RuntimeException("Required response field clickAction of type AEItemAction is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AEItemAction> {
            override fun createFromParcel(parcel: Parcel) = AEItemAction(parcel)

            override fun newArray(size: Int) = arrayOfNulls<AEItemAction>(size)
        }
    }
}
