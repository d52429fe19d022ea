/*
 * Carries a required list of DataItem values through Parcels as a count followed by each element,
 * and validate rejects an instance whose list was never set.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.CallSuper
import support.ParcelUtils
import rpc.DataItem

open class ActionSetValuesGlobal : Action {
    lateinit var data: List<DataItem>
    
    final override val typeName: String = "ActionSetValuesGlobal"
    
    constructor() : super()
    
    constructor(parcel: Parcel) : super(parcel) {
        val dataCount = parcel.readInt()
        // Only a non-negative count builds the list; writeToParcel always writes data.size, so a
        // parcel from this class always sets data, and a count of 0 gives an empty list.
        if (dataCount >= 0) {
            data = ArrayList<DataItem>().apply {
                for (ignored in 0 until dataCount) {
                    add(ParcelUtils.readParcelableCompat(parcel))
                }
            }
        }
    }
    
    @CallSuper
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(data.size)
        for (listelem in data) {
            // Each element's runtime class name is written before it, so the list may hold
            // DataItem subclasses.
            parcel.writeString(listelem.javaClass.name)
            parcel.writeParcelable(listelem, 0)
        }
    }
    
    override fun toString(): String {
        return "ActionSetValuesGlobal"
    }
    
    @CallSuper
    final override fun validate() {
        super.validate()
        if (!::data.isInitialized) {
            throw RuntimeException("Required response field data of type ActionSetValuesGlobal is missing")
        }
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionSetValuesGlobal> = object : Parcelable.Creator<ActionSetValuesGlobal> {
            override fun createFromParcel(parcel: Parcel) = ActionSetValuesGlobal(parcel)
            override fun newArray(size: Int): Array<ActionSetValuesGlobal?> = arrayOfNulls(size)
        }
    }
}
