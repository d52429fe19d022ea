/*
 * Carries two required labels, many optional labels, items and texts, an optional entry list and
 * three int counters, under the type name LESelectable. Parcel reading and writing follow one
 * fixed field order after BaseModel's own data. validate rejects an instance that lacks either
 * required label.
 */
package support

import model.Label
import android.os.Parcel
import android.os.Parcelable

open class Selectable : BaseModel {

    // Type name for the response.
    private val typeLabel = "LESelectable"


    // Models for response fields
    lateinit var listLabel: Label

    var listIcon: Label? = null

    var listHint: Label? = null

    var listSubtitle: Label? = null

    lateinit var selectedLabel: Label

    var selectedIcon: Label? = null

    var listItem: Item? = null

    var entries: List<Entry>? = null

    var listFooter: Text? = null

    var listNote: Text? = null

    var selectedNote: Text? = null

    /**
     * position and limit start at -1 and version at 0. These three are always written as plain
     * ints with no flag, so their values, defaults included, survive a round trip unchanged.
     */
    var position: Int = -1

    var limit: Int = -1

    var version: Int = 0

    var selectedItem: Item? = null

    var selectedExtra: Item? = null


    constructor() : super()

    /**
     * Reads must follow writeToParcel field for field; skipping one flag read would shift every
     * later value onto the wrong field.
     */
    constructor(parcel: Parcel) : super(parcel) {
        listLabel = parcel.readParcelableCompat()!!
        listIcon = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null    
        listHint = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null    
        listSubtitle = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null    
        // selectedLabel, like listLabel, carries no presence flag and throws here if it reads back
        // null.
        selectedLabel = parcel.readParcelableCompat()!!
        selectedIcon = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null    
        listItem = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null    

        // A count of -1 restores a null entries list; any count from 0 upward builds a list and
        // reads that many entries.
        val entriesSize: Int = parcel.readInt()
        if (entriesSize >= 0) {
            entries = ArrayList<Entry>()
            for (i in 0 until entriesSize) {
                (entries as MutableList<Entry?>).add(parcel.readParcelableCompat())
            }   
        }   
        listFooter = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null    
        listNote = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null    
        selectedNote = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null    
        // The counters are read in the order position, limit, version, matching the three writeInt
        // calls.
        position = parcel.readInt()    
        limit = parcel.readInt()    
        version = parcel.readInt()    
        selectedItem = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null    
        selectedExtra = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null    
        
    }


    final override fun typeName(): String {
        return typeLabel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        super.writeToParcel(parcel, flags)

        parcel.writeString(listLabel::class.java.name)
        parcel.writeParcelable(listLabel, 0)    
        parcel.writeNullableParcelable(listIcon)    

        parcel.writeNullableParcelable(listHint)    

        parcel.writeNullableParcelable(listSubtitle)    

        parcel.writeString(selectedLabel::class.java.name)
        parcel.writeParcelable(selectedLabel, 0)    
        parcel.writeNullableParcelable(selectedIcon)    

        parcel.writeNullableParcelable(listItem)    

        // A null entries list is written as -1 with no elements; a list of two writes 2, then both
        // entries.
        val entriesSize = entries?.size ?: -1
        parcel.writeInt(entriesSize)
        if (entries != null) {
            for (item in entries!!) {
                parcel.writeString(item::class.java.name)
                parcel.writeParcelable(item, 0)
            }
        }

        parcel.writeNullableParcelable(listFooter)    

        parcel.writeNullableParcelable(listNote)    

        parcel.writeNullableParcelable(selectedNote)    
        parcel.writeInt(position)                
        parcel.writeInt(limit)                
        parcel.writeInt(version)                
        parcel.writeNullableParcelable(selectedItem)    

        parcel.writeNullableParcelable(selectedExtra)    
        
    }

    override fun toString(): String {
        return typeLabel
    }

    /**
     * Runs BaseModel's checks first, then throws if listLabel or selectedLabel was never assigned;
     * optional fields are not checked.
     */
    @Throws(Exception::class)
    final override fun validate() {

        super.validate()


        if (!::listLabel.isInitialized) {
            throw RuntimeException("Required response field listLabel of type LESelectable is missing")
        }
        

        if (!::selectedLabel.isInitialized) {
            throw RuntimeException("Required response field selectedLabel of type LESelectable is missing")
        }
        

    }

    // Parcelable creator.
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Selectable> {
            override fun createFromParcel(parcel: Parcel): Selectable {
                return Selectable(parcel)
            }

            override fun newArray(size: Int): Array<Selectable?> {
                return arrayOfNulls(size)
            }
        }
    }
}
