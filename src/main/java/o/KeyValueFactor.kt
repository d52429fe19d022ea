/*
 * A parcelable Factor that adds an optional string value to what the base class holds. The parcel
 * layout is the base fields first, then an int flag, with the string following only when the flag
 * is 1. The Parcel constructor reads in that same order, so both sides must change together or
 * every later field will be misread.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class KeyValueFactor : Factor {
    val pairKind = "KeyValuePair"
    var value: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        value = if(parcel.readInt() != 0) parcel.readString() else null
    }
    constructor(key:String,value:String?) : super(key){
        this.value = value
    }

    /**
     * Returns only the constant kind label, never the key or the value.
     */
    override fun toString(): String {
        return pairKind
    }

    final override fun validate() {
        super.validate()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest,flags)
        value?.let{
            dest.writeInt(1)
            dest.writeString(it)
        }?:dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object:Parcelable.Creator<KeyValueFactor>{
            override fun createFromParcel(source: Parcel): KeyValueFactor {
                return KeyValueFactor(source)
            }

            override fun newArray(size: Int): Array<out KeyValueFactor?>? {
                return arrayOfNulls(size)
            }
        }
    }
}
