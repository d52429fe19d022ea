/*
 * Holds the content of a promo message: an optional title and icon, a required message label, an
 * optional image, footer and item list, and an action. The Parcel constructor expects an int flag
 * before each optional object, none before the required message, and a count before the item list.
 * It reads these in the order that writeToParcel emits them.
 */
package support

import model.Label
import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

open class PromoMessageData(): ParcelableModel {

    override fun describeContents(): Int {
        return 0;
    }

    // Type name
    var typename: String? = "PromoMessageData"
    var title: Text? = null
    var titleIcon: Label? = null
    lateinit var message: Label
    var image: Item? = null
    var footer: Item? = null
    var items: List<Item>? = null
    /** The message's action (AEPromoMessagePresenter runs it once shown). */
    var action: model.Action? = null

    constructor(parcel: Parcel) : this() {
        title = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null    
        titleIcon = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null    
        // No flag precedes message, so a null result here throws instead of leaving the lateinit
        // unset.
        message = parcel.readParcelableCompat()!!
        image = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null    
        footer = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null    

        // A count of -1 stands for a null list and leaves items null; 0 gives an empty list, and 3
        // reads three items.
        val itemsSize: Int = parcel.readInt()
        if (itemsSize >= 0) {
            items = ArrayList<Item>()
            for (i in 0 until itemsSize) {
                (items as MutableList<Item?>).add(parcel.readParcelableCompat())
            }   
        }   
        
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeNullableParcelable(title)    

        parcel.writeNullableParcelable(titleIcon)    

        parcel.writeString(message::class.java.name)
        parcel.writeParcelable(message, 0)    
        parcel.writeNullableParcelable(image)    

        parcel.writeNullableParcelable(footer)    

        // Writes -1 for a null list so the reader can tell it apart from an empty one.
        val itemsSize = items?.size ?: -1
        parcel.writeInt(itemsSize)
        if (items != null) {
            for (item in items!!) {
                parcel.writeString(item::class.java.name)
                parcel.writeParcelable(item, 0)
            }
        }
        
    }

    override fun toString(): String {
        return "PromoMessageData"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromoMessageData> {
            override fun createFromParcel(parcel: Parcel): PromoMessageData {
                return PromoMessageData(parcel)
            }

            override fun newArray(size: Int): Array<PromoMessageData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
