/*
 * Holds a screen model with a required tag and an optional status, note, combined result and
 * enabled flag, and moves it across a Parcel. The parcel constructor reads the fields in exactly
 * the order writeToParcel writes them, so adding or reordering a field means changing both.
 */
package model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable
import support.readBooleanCompat
import o.ParcelableModel

open class AEScreenAbstract : ParcelableModel {
  lateinit var tag: String
  var processingStatus: BlinkCardProcessingStatus? = null
  var note: String? = null
  var combinedResult: CombinedResult? = null
  var enabled: Boolean = false

  private val typeName = "AEScreenAbstract"

  open fun responseType() = typeName

  override fun toString() = typeName

  /**
   * Only tag is checked, while the other fields may stay null or false; after the parcel
   * constructor runs, tag is always initialized because a null string becomes an empty one.
   */
  open fun checkRequiredFields() {
    if(!this::tag.isInitialized)
      throw RuntimeException("Required response field tag of type $typeName is missing")
  }

  constructor()
  
  constructor(parcel: Parcel) : this() {
    tag = parcel.readString() ?: ""
    if (parcel.readInt() != 0) {
      processingStatus = parcel.readParcelableCompat()
    }
    // A 1 before the note means a string follows, and a 0 means null with nothing else written, so
    // the int and the string must stay paired.
    note = if (parcel.readInt() != 0) { parcel.readString() } else { null }
    if (parcel.readInt() != 0) {
      combinedResult = parcel.readParcelableCompat()
    }
    // The writer picks writeBoolean or a 1 or 0 int by API level, and this read must take the same
    // slot.
    enabled = parcel.readBooleanCompat()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(this.tag)
    parcel.writeNullableParcelable(this.processingStatus)
    if (this.note != null) {
      parcel.writeInt(1)
      parcel.writeString(this.note)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeNullableParcelable(this.combinedResult)
    // Parcel.writeBoolean only exists from API 29 on
    if (Build.VERSION.SDK_INT >= 29) {
      parcel.writeBoolean(this.enabled)
    } else {
      parcel.writeInt(if (this.enabled) 1 else 0)
    }

  }

  override fun describeContents() = 0

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<AEScreenAbstract> {
      override fun newArray(size: Int) = arrayOfNulls<AEScreenAbstract?>(size)
      override fun createFromParcel(parcel: Parcel) = AEScreenAbstract(parcel)
    }
  }

}
