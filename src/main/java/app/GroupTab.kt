package app

import android.os.Parcel
import android.os.Parcelable
import model.Action
import o.ParcelableModel
import support.ParcelUtils
import support.readNullableParcelable
import support.writeNullableParcelable

/**
 * One tab of an AEGroupTabs: its id (SET events name it to retitle the tab), its title, the element its page
 * shows and the action run when it is selected.
 */
open class GroupTab : ParcelableModel {
    lateinit var id: String
    lateinit var title: String
    lateinit var content: AEModel
    var action: Action? = null

    constructor()

    constructor(parcel: Parcel) {
        id = ParcelUtils.readString(parcel)
        title = ParcelUtils.readString(parcel)
        content = ParcelUtils.readParcelableCompat(parcel)
        action = parcel.readNullableParcelable()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        ParcelUtils.writeParcelable(parcel, content)
        parcel.writeNullableParcelable(action)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupTab> = object : Parcelable.Creator<GroupTab> {
            override fun createFromParcel(parcel: Parcel) = GroupTab(parcel)
            override fun newArray(size: Int) = arrayOfNulls<GroupTab>(size)
        }
    }
}
