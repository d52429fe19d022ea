/*
 * Describes a file reached by URL on top of FileInfo, with optional factors and note and a method
 * string that defaults to GET. The FileInfo fields are parceled first, then url, factors, method
 * and note, and the parcel constructor reads them back in that same order.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat

open class FileURL : FileInfo {
  lateinit var url: String
  var factors: List<Factor>? = null
  var method: String = "GET"
  var note: String? = null

  var typeName = "FileURL"
  /**
   * Runs FileInfo's checks first and then requires url, while factors and note may be null.
   */
  final override fun checkRequiredFields() {
    super.checkRequiredFields()
    if(!this::url.isInitialized)
      throw RuntimeException("Required response field url of type FileURL is missing")
  }

  constructor() : super() 
    companion object{
    @JvmField
    val CREATOR = object : Parcelable.Creator<FileURL> {
      override fun newArray(size: Int): Array<FileURL?> = arrayOfNulls(size)
      override fun createFromParcel(parcel: Parcel): FileURL = FileURL(parcel)
    }
  }

  constructor(parcel: Parcel) : super(parcel) {
    url = parcel.readString() ?: ""
    // a negative size marks a null list
    val factorsSize = parcel.readInt()
    // For example, a list of two factors arrives as count 2 followed by two items, -1 leaves
    // factors null, and 0 gives an empty list.
    if(factorsSize >= 0) {
      factors = mutableListOf()
      for(i in 0 until factorsSize) {
        (factors as MutableList<Factor>).add(parcel.readParcelableCompat())
      }
    }
    method = parcel.readString() ?: ""
    // The note uses the same 1 or 0 presence flag that writeToParcel puts before it.
    note = if (parcel.readInt() != 0) { parcel.readString() } else { null }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    parcel.writeString(this.url)
    // Each factor is written as its concrete class name followed by the factor itself.
    if(this.factors != null) {
      parcel.writeInt(this.factors!!.size)
      for(i in 0 until this.factors!!.size) {
        @Suppress("IMPLICIT_CAST_TO_ANY") val item = this.factors!![i]
        parcel.writeString(item.javaClass.name)
        parcel.writeParcelable(item, 0)
      }
    }
    else {
      parcel.writeInt(-1)
    }
    parcel.writeString(this.method)
    if (this.note != null) {
      parcel.writeInt(1)
      parcel.writeString(this.note)
    } else {
      parcel.writeInt(0)
    }
  }

  override fun toString() = "FileURL"

  /**
   * Sets the base name and type through FileInfo, then fills this class's fields directly, and
   * here method has no default.
   */
  private constructor(baseName: String, baseType: String, url: String, factors: List<Factor>? = null, method: String, note: String? = null) : super(baseName, baseType) {
    this.url = url
    this.factors = factors
    this.method = method
    this.note = note
  }
}
