/*
 * Describes a pipe chart value with its colours and optional bound labels, and copies it to and
 * from an Android Parcel. After the ChartData parent fields it writes value and startColor, then
 * endColor, minLabel and maxLabel. The Parcel constructor reads that sequence back in the same
 * order, and each of the last three is read only when it is present. validate requires value and
 * startColor.
 */
package support

import android.os.Parcel
import android.os.Parcelable

import kotlin.properties.Delegates
import model.ChartData

open class ChartPipeData : ChartData {

    init { typeName = "ChartPipeData" }

    /**
     * Delegates.notNull throws IllegalStateException if this is read before it is assigned, and
     * validate relies on that.
     */
    var value: Double by Delegates.notNull()

    lateinit var startColor: String

    var endColor: String? = null

    var minLabel: ChartPipeBound? = null

    var maxLabel: ChartPipeBound? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
      this.value = parcel.readDouble()
      // A null string is stored as empty, so startColor is always initialised after reading a
      // parcel.
      this.startColor = parcel.readString() ?: ""
      // Any nonzero flag means an end colour string follows. Zero means nothing was written for it.
      val subtitleExist = parcel.readInt()
      this.endColor = if (subtitleExist != 0) {
        parcel.readString()
      } else {
        null
      }
      // Each label is read only when the int flag before it is nonzero. This mirrors the
      // writeNullableParcelableCompat calls in writeToParcel.
      val startCompat = parcel.readInt()
      this.minLabel = if (startCompat != 0) {
        parcel.readParcelableCompat<ChartPipeBound>()
      } else {
        null
      }
      val endCompat = parcel.readInt()
      this.maxLabel = if (endCompat != 0) {
        parcel.readParcelableCompat<ChartPipeBound>()
      } else {
        null
      }
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<ChartPipeData> {
        override fun newArray(size: Int): Array<ChartPipeData?> = arrayOfNulls(size)
        override fun createFromParcel(parcel: Parcel): ChartPipeData =
            ChartPipeData(parcel)
      }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      super.writeToParcel(parcel, flags)
      parcel.writeDouble(this.value)
      parcel.writeString(this.startColor)
      // Presence flag, then the value
      if (endColor != null) {
        parcel.writeInt(1)
        parcel.writeString(this.endColor)
      } else {
        parcel.writeInt(0)
      }
      parcel.writeNullableParcelableCompat(this.minLabel)
      parcel.writeNullableParcelableCompat(this.maxLabel)
    }

    override fun toString(): String = "ChartPipeData"

    final override fun validate() {
      super.validate()
      try {
        // This reads value only to trigger the delegate's exception, which is then turned into the
        // missing-field error.
        value
      } catch (e: IllegalStateException) {
        throw RuntimeException("Required response field value of type ChartPipeData is missing")
      }
      if (this::startColor.isInitialized.not()) {
        throw RuntimeException("Required response field startColor of type ChartPipeData is missing")
      }
    }

  }
