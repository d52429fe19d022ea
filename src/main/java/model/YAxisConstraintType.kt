/*
 * Subclasses ConstraintType without adding any parceled state; writeToParcel and the Parcel
 * constructor only delegate to the base class.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.CallSuper
import app.ConstraintType

open class YAxisConstraintType : ConstraintType {
    /**
     * typeTag is not written to the parcel, so an unparceled instance always carries the default
     * string rather than any value set before writing.
     */
    @JvmField
    var typeTag: String = "YAxisConstraintType"
    
    constructor() : super()
    
    constructor(parcel: Parcel) : super(parcel)
    
    @CallSuper
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }
    
    override fun toString(): String {
        return "YAxisConstraintType"
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YAxisConstraintType> = object : Parcelable.Creator<YAxisConstraintType> {
            override fun createFromParcel(parcel: Parcel) = YAxisConstraintType(parcel)
            override fun newArray(size: Int): Array<YAxisConstraintType?> = arrayOfNulls(size)
        }
    }
}
