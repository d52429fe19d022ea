/*
 * Adds a tag, MAC input, result key and optional DataItem list to its ActionTokenFunction base and
 * moves them through Parcels in a fixed order: the base class part, the three strings, then the
 * list count and elements. validate requires only the three strings, and the list may stay null.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.CallSuper
import support.ParcelUtils
import rpc.DataItem
import o.ActionTokenFunction

open class ActionTokenFunctionMAC : ActionTokenFunction {
    lateinit var tag: String
    lateinit var macInput: String
    lateinit var resultKey: String
    var data: List<DataItem>? = null
    
    final override val typeName: String = "ActionTokenFunctionMAC"
    
    constructor() : super()
    
    constructor(parcel: Parcel) : super(parcel) {
        // Null strings read back as empty, so an instance built from a parcel always satisfies the
        // string checks in validate.
        tag = parcel.readString() ?: ""
        macInput = parcel.readString() ?: ""
        resultKey = parcel.readString() ?: ""
        val dataCount = parcel.readInt()
        // Any negative count, such as the -1 written for a null list, skips this block and leaves
        // data null.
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
        parcel.writeString(tag)
        parcel.writeString(macInput)
        parcel.writeString(resultKey)
        // -1 marks an absent list
        parcel.writeInt(data?.size ?: -1)
        // It is copied to a local so the null check holds for the loop even though data is a
        // mutable property.
        val dataList = data
        if (dataList != null) {
            for (listelem in dataList) {
                parcel.writeString(listelem.javaClass.name)
                parcel.writeParcelable(listelem, 0)
            }
        }
    }
    
    override fun toString(): String {
        return "ActionTokenFunctionMAC"
    }
    
    @CallSuper
    final override fun validate() {
        super.validate()
        if (!::tag.isInitialized) {
            throw RuntimeException("Required response field tag of type ActionTokenFunctionMAC is missing")
        }
        if (!::macInput.isInitialized) {
            throw RuntimeException("Required response field macInput of type ActionTokenFunctionMAC is missing")
        }
        if (!::resultKey.isInitialized) {
            throw RuntimeException("Required response field resultKey of type ActionTokenFunctionMAC is missing")
        }
    }
    
    companion object {
        /**
         * JvmField exposes this as a static field, which is where the Android Parcelable machinery
         * looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ActionTokenFunctionMAC> = object : Parcelable.Creator<ActionTokenFunctionMAC> {
            override fun createFromParcel(parcel: Parcel) = ActionTokenFunctionMAC(parcel)
            override fun newArray(size: Int): Array<ActionTokenFunctionMAC?> = arrayOfNulls(size)
        }
    }
}
