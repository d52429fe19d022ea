/*
 * ImageGradientLinear is an ImageModel subtype that describes a linear gradient as a list of color
 * strings and an integer direction. After ImageModel's fields, it is parcelled as the count, each
 * color, then the direction. validate requires both colors and direction to have been set.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

open class ImageGradientLinear: ImageModel, o.ResultData {
  private val typeName = "ImageGradientLinear"

  lateinit var colors: List<String>

  constructor() : super()
  constructor(parcel: Parcel) : super(parcel) {
    val listSize = parcel.readInt()
    // A negative size leaves the list unset
    if (listSize >= 0) {
      colors = ArrayList<String>()
      // A null entry in the parcel is stored as an empty string.
      for(i in 0 until listSize) { (colors as MutableList<String>).add(parcel.readString() ?: "") }
    }
    direction = parcel.readInt()
  }

  final override fun typeName(): String {
    return typeName
  }

  override fun writeToParcel(parcel: Parcel, flags:Int) {
    super.writeToParcel(parcel, flags)
    // The count goes first, so the constructor knows how many strings follow.
    parcel.writeInt(colors.size)
    for(colorValue in colors) { parcel.writeString(colorValue) }
    parcel.writeInt(direction)
  }

  override fun toString(): String {
    return typeName
  }

  final override fun validate() {
    super.validate()
    if(!this::colors.isInitialized) {
      throw RuntimeException("Required response field colors of type ImageGradientLinear is missing")
    }

    // Reading direction is what matters here: the notNull delegate throws IllegalStateException if
    // it was never assigned, and that becomes the missing-field error. A stored 0 passes.
    try {
      direction != 0
    }
    catch(e: IllegalStateException) {
      throw RuntimeException("Required response field direction of type ImageGradientLinear is missing")
    }
  }

  var direction: Int by Delegates.notNull()

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<ImageGradientLinear> {
      override fun newArray(size: Int): Array<ImageGradientLinear?> = arrayOfNulls(size)
      override fun createFromParcel(parcel: Parcel): ImageGradientLinear {
        return ImageGradientLinear(parcel)
      }
    }
  }
}
