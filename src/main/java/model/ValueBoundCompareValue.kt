/*
 * Carries one required CompareLogic value on top of BaseModel and parcels it by its concrete type.
 * writeToParcel stores the class name and then the object, and the Parcel constructor passes both
 * to ParcelUtils.readParcelableCompat to rebuild it. validate rejects an instance whose
 * logicCompare was never assigned.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import support.BaseModel

open class ValueBoundCompareValue : BaseModel {
   lateinit var logicCompare: CompareLogic
   private val label: String = "ValueBoundCompareValue"

   constructor() : super()

   constructor(parcel: Parcel) : super(parcel) {
      // The cast throws if the rebuilt object is null or is not a CompareLogic.
      logicCompare = ParcelUtils.readParcelableCompat(parcel) as CompareLogic
   }

   final override fun typeName(): String = this.label

   final override fun validate() {
      super.validate()
      // Only an instance built with the no-argument constructor can fail here, because the Parcel
      // constructor always assigns logicCompare.
      if(!::logicCompare.isInitialized) {
         throw RuntimeException("Required response field logicCompare of type ValueBoundCompareValue is missing")
      }
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      super.writeToParcel(parcel, flags)
      // The cast throws if the CompareLogic implementation is not Parcelable.
      val parcelable: Parcelable = this.logicCompare as Parcelable
      // The class name is written first so the reader can resolve the concrete type
      parcel.writeString(parcelable.javaClass.name)
      parcel.writeParcelable(parcelable, 0)
   }

   override fun toString(): String = "ValueBoundCompareValue"

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<ValueBoundCompareValue> = object : Parcelable.Creator<ValueBoundCompareValue> {
         override fun createFromParcel(parcel: Parcel): ValueBoundCompareValue = ValueBoundCompareValue(parcel)

         override fun newArray(size: Int): Array<ValueBoundCompareValue?> = arrayOfNulls(size)
      }
   }
}
