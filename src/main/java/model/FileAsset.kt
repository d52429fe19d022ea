/*
 * Marks a FileInfo as an asset without adding fields, so its checks and its parcel layout are
 * exactly those of FileInfo.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class FileAsset : FileInfo {
  var typeName = "FileAsset"

  /**
   * Because it is final, subclasses cannot add checks of their own.
   */
  final override fun checkRequiredFields() {
    super.checkRequiredFields()
  }

  override fun toString() = "FileAsset"

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
  }

  constructor() : super() 
    companion object{
    @JvmField val CREATOR = object : Parcelable.Creator<FileAsset> {
      override fun newArray(size: Int) = arrayOfNulls<FileAsset?>(size)
      override fun createFromParcel(parcel: Parcel) = FileAsset(parcel)
    }
  }

  constructor(parcel: Parcel) : super(parcel)

}
