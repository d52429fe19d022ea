/*
 * Extends ValueBound with a required BigDecimal amount. The amount is parcelled after ValueBound's
 * fields as its unscaled integer bytes and its scale, and it is rebuilt exactly from those two
 * parts.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.BigInteger

open class ValueBoundNumber : ValueBound {
   lateinit var amount: BigDecimal
   private val label: String = "ValueBoundNumber"

   constructor() : super()

   constructor(parcel: Parcel) : super(parcel) {
      // Stored as the unscaled value's bytes followed by the scale
      amount = BigDecimal(BigInteger(parcel.createByteArray()), parcel.readInt())
   }

   final override fun typeName(): String = this.label

   final override fun validate() {
      super.validate()
      // Only an instance made with the no-argument constructor can reach this point without an
      // amount.
      if(!::amount.isInitialized) {
         throw RuntimeException("Required response field value of type ValueBoundNumber is missing")
      }
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      super.writeToParcel(parcel, flags)
      // For 12.50 this writes 04 E2, the bytes of 1250, and then the scale 2. If amount was never
      // assigned, this line throws before validate is ever reached.
      parcel.writeByteArray(this.amount.unscaledValue().toByteArray())
      parcel.writeInt(this.amount.scale())
   }

   override fun toString(): String = "ValueBoundNumber"

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<ValueBoundNumber> = object : Parcelable.Creator<ValueBoundNumber> {
         override fun createFromParcel(parcel: Parcel): ValueBoundNumber = ValueBoundNumber(parcel)

         override fun newArray(size: Int): Array<ValueBoundNumber?> = arrayOfNulls(size)
      }
   }
}
