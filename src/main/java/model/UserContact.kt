/*
 * Wraps a single string value that is copied into and out of an Android Parcel, and CREATOR
 * rebuilds instances through the Parcel constructor.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

open class UserContact : ParcelableModel {
   lateinit var value: String
   val kind: String = "UserContact"

   constructor()

   constructor(value: String) {
      this.value = value
   }

   constructor(parcel: Parcel) : this() {
      // A null string read here becomes empty text, so value is always set after unparcelling.
      value = parcel.readString() ?: ""
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(this.value)
   }

   override fun toString(): String = "UserContact"

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<UserContact> = object : Parcelable.Creator<UserContact> {
         override fun createFromParcel(parcel: Parcel): UserContact = UserContact(parcel)

         override fun newArray(size: Int): Array<UserContact?> = arrayOfNulls(size)
      }
   }
}
