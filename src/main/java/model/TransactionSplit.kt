/*
 * Holds a text description and a decimal amount and copies them into an Android Parcel and back.
 * The Parcel constructor reads the fields in the same order that writeToParcel writes them, and
 * CREATOR rebuilds instances through that constructor.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.BigInteger
import o.ParcelableModel

open class TransactionSplit() : ParcelableModel {
   lateinit var description: String
   lateinit var amount: BigDecimal
   /**
    * This field is not written to the parcel, so a rebuilt instance always has this default.
    */
   var kind: String = "TransactionSplit"

   constructor(parcel: Parcel) : this() {
      // A null string becomes empty text, so description is always set after this constructor
      // runs.
      description = parcel.readString() ?: ""
      // Stored as the unscaled value's bytes followed by the scale
      amount = BigDecimal(BigInteger(parcel.createByteArray()), parcel.readInt())
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(this.description)
      val value: BigDecimal = this.amount
      // For 12.50 the unscaled value 1250 is written as the bytes 04 E2, and then the scale 2
      // follows.
      parcel.writeByteArray(value.unscaledValue().toByteArray())
      parcel.writeInt(value.scale())
   }

   override fun toString(): String = "TransactionSplit"

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<TransactionSplit> = object : Parcelable.Creator<TransactionSplit> {
         override fun createFromParcel(parcel: Parcel): TransactionSplit = TransactionSplit(parcel)

         override fun newArray(size: Int): Array<TransactionSplit?> = arrayOfNulls(size)
      }
   }
}
