/*
 * Extends ValueBound with a required key and an optional text, which are written after
 * ValueBound's fields in the order the Parcel constructor reads them.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class ValueBoundKey : ValueBound {
   lateinit var valueKey: String
   var optionalText: String? = null
   private val label: String = "ValueBoundKey"

   constructor() : super()

   constructor(parcel: Parcel) : super(parcel) {
      valueKey = parcel.readString() ?: ""
      // A non-zero presence flag precedes the optional value
      optionalText = if(parcel.readInt() != 0) parcel.readString() else null
   }

   final override fun typeName(): String = this.label

   final override fun validate() {
      super.validate()
      // This only fails for objects built without a parcel, because the Parcel constructor always
      // assigns valueKey.
      if(!::valueKey.isInitialized) {
         throw RuntimeException("Required response field valueKey of type ValueBoundKey is missing")
      }
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      super.writeToParcel(parcel, flags)
      parcel.writeString(this.valueKey)
      val text: String? = this.optionalText
      // For a present text the parcel gets 1 and then the string. For null it gets only 0, which
      // the constructor turns back into null without reading a string.
      if(text != null) {
         parcel.writeInt(1)
         parcel.writeString(text)
      } else {
         parcel.writeInt(0)
      }
   }

   override fun toString(): String = "ValueBoundKey"

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<ValueBoundKey> = object : Parcelable.Creator<ValueBoundKey> {
         override fun createFromParcel(parcel: Parcel): ValueBoundKey = ValueBoundKey(parcel)

         override fun newArray(size: Int): Array<ValueBoundKey?> = arrayOfNulls(size)
      }
   }
}
