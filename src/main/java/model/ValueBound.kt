/*
 * Adds two boolean flags to BaseModel's parcel data and is the base for the date, key and number
 * bound types, which append their own fields after these two. The Parcel constructor reads
 * primaryFlag and then secondaryFlag, the same order writeToParcel uses.
 */
package model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import support.BaseModel

open class ValueBound : BaseModel {
   var primaryFlag: Boolean = false
   /**
    * Defaults to true, unlike primaryFlag, for instances made with the no-argument constructor.
    */
   var secondaryFlag: Boolean = true
   private val tag: String = "ValueBound"

   constructor() : super()

   constructor(parcel: Parcel) : super(parcel) {
      primaryFlag = ParcelUtils.readBooleanCompat(parcel)
      secondaryFlag = ParcelUtils.readBooleanCompat(parcel)
   }

   override fun typeName(): String = this.tag

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      super.writeToParcel(parcel, flags)
      // Parcel.writeBoolean is only available from API 29
      if(Build.VERSION.SDK_INT >= 29) {
         parcel.writeBoolean(this.primaryFlag)
      } else {
         parcel.writeInt(if(this.primaryFlag) 1 else 0)
      }

      if(Build.VERSION.SDK_INT >= 29) {
         parcel.writeBoolean(this.secondaryFlag)
      } else {
         parcel.writeInt(if(this.secondaryFlag) 1 else 0)
      }
   }

   override fun toString(): String = "ValueBound"

   override fun validate() {
      super.validate()
   }

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<ValueBound> = object : Parcelable.Creator<ValueBound> {
         override fun createFromParcel(parcel: Parcel): ValueBound = ValueBound(parcel)

         override fun newArray(size: Int): Array<ValueBound?> = arrayOfNulls(size)
      }
   }
}
