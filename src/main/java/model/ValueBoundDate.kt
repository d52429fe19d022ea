/*
 * Extends ValueBound with a required date string that is parcelled after ValueBound's own fields.
 * The Parcel constructor lets super read those fields first, so the string is read at the position
 * where writeToParcel put it.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class ValueBoundDate : ValueBound {
   lateinit var dateValue: String
   private val label: String = "ValueBoundDate"

   constructor() : super()

   constructor(parcel: Parcel) : super(parcel) {
      dateValue = parcel.readString() ?: ""
   }

   final override fun typeName(): String = this.label

   final override fun validate() {
      super.validate()
      // This only fails for an instance made with the no-argument constructor, because
      // unparcelling always assigns dateValue, at worst to empty text.
      if(!::dateValue.isInitialized) {
         throw RuntimeException("Required response field value of type ValueBoundDate is missing")
      }
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      super.writeToParcel(parcel, flags)
      parcel.writeString(this.dateValue)
   }

   override fun toString(): String = "ValueBoundDate"

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<ValueBoundDate> = object : Parcelable.Creator<ValueBoundDate> {
         override fun createFromParcel(parcel: Parcel): ValueBoundDate = ValueBoundDate(parcel)

         override fun newArray(size: Int): Array<ValueBoundDate?> = arrayOfNulls(size)
      }
   }
}
