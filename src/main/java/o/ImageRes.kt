/*
 * Extends ImageModel with a required name that survives Parcel round trips and is checked by
 * validate.
 */
package o

import app.ImageModel

import android.os.Parcel
import android.os.Parcelable

open class ImageRes : ImageModel {
  private val typeName: String = "ImageRes"

  lateinit var name: String

  constructor()

  constructor(parcel: Parcel) : super(parcel) {
    // Read after the superclass fields, matching the order in writeToParcel; a null string becomes
    // empty, so this constructor always initializes name.
    name = parcel.readString() ?: ""
  }

  final override fun typeName(): String {
    return typeName
  }

  override fun toString(): String {
    return typeName
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    super.writeToParcel(dest, flags)
    dest.writeString(name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ImageRes> = object : Parcelable.Creator<ImageRes> {
      override fun createFromParcel(source: Parcel): ImageRes {
        return ImageRes(source)
      }

      override fun newArray(size: Int): Array<ImageRes?> {
        return arrayOfNulls(size)
      }
    }
  }

  final override fun validate() {
    super.validate()
    // Only an instance built with the no-arg constructor whose name was never assigned fails here.
    if (!::name.isInitialized) {
      throw RuntimeException("Required response field name of type ImageRes is missing")
    }
  }
}
