/*
 * Extends BaseModel with a required tag name, an optional count and a flag, which are parcelled
 * after the base class fields. The Parcel constructor reads them back in the order writeToParcel
 * writes them. validate rejects an instance whose tag name was never assigned.
 */
package model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.writeNullableInt
import support.ParcelUtils
import support.BaseModel

open class ValueAsyncCheckPublic : BaseModel {
   lateinit var tagName: String
   var optionalCount: Int? = null
   var enabled: Boolean = false
   private val tag: String = "ValueAsyncCheckPublic"

   constructor() : super()

   constructor(parcel: Parcel) : super(parcel) {
      tagName = parcel.readString() ?: ""
      // A non-zero presence flag precedes the optional value
      optionalCount = if(parcel.readInt() != 0) parcel.readInt() else null
      // This read must take the single int that the flag write at the end of writeToParcel
      // produced.
      enabled = ParcelUtils.readBooleanCompat(parcel)
   }

   final override fun typeName(): String = this.tag

   final override fun validate() {
      super.validate()
      // Only an instance built with the no-argument constructor can fail here, because the Parcel
      // constructor always assigns tagName.
      if(!::tagName.isInitialized) {
         throw RuntimeException("Required response field tag of type ValueAsyncCheckPublic is missing")
      }
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      super.writeToParcel(parcel, flags)
      parcel.writeString(this.tagName)
      // This call must write the layout the Parcel constructor reads: 1 then 5 for a count of 5,
      // or only 0 for null.
      ParcelUtils.writeNullableInt(parcel, this.optionalCount)
      // Parcel.writeBoolean is only available from API 29
      if(Build.VERSION.SDK_INT >= 29) {
         parcel.writeBoolean(this.enabled)
      } else {
         parcel.writeInt(if(this.enabled) 1 else 0)
      }
   }

   override fun toString(): String = "ValueAsyncCheckPublic"

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<ValueAsyncCheckPublic> = object : Parcelable.Creator<ValueAsyncCheckPublic> {
         override fun createFromParcel(parcel: Parcel): ValueAsyncCheckPublic = ValueAsyncCheckPublic(parcel)

         override fun newArray(size: Int): Array<ValueAsyncCheckPublic?> = arrayOfNulls(size)
      }
   }
}
