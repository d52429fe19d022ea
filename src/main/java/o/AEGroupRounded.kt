/*
 * Holds a parcelable element with a required integer corner radius and a rounded flag, and reports
 * its element type as a fixed string. The parcel constructor lets the superclass read its data
 * first, then reads cornerRadius and isRounded. writeToParcel writes them in that same order, so
 * the two must change together. validate adds a check that cornerRadius was assigned.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.readBooleanCompat
import support.writeBooleanCompat

public open class AEGroupRounded : AEElement {
  private val typeName: kotlin.String = "AEGroupRounded"

  /**
   * Delegates.notNull throws IllegalStateException if this is read before it is set, and the
   * no-arg constructor leaves it unset.
   */
  public var cornerRadius: kotlin.Int by kotlin.properties.Delegates.notNull<kotlin.Int>()

  @JvmField
  public var isRounded: kotlin.Boolean = false

  /** What a screen reader says for the group (AEGroupRoundedPresenter). */
  public var contentDescription: kotlin.String? = null

  public constructor() : super()

  public constructor(parcel: android.os.Parcel) : super(parcel) {
    this.cornerRadius = parcel.readInt()
    this.isRounded = parcel.readBooleanCompat()
  }

  override final fun elementType(): kotlin.String = typeName

  override fun writeToParcel(parcel: android.os.Parcel, flags: kotlin.Int) {
    super<AEElement>.writeToParcel(parcel, flags)
    parcel.writeInt(cornerRadius)
    parcel.writeBooleanCompat(isRounded)
  }

  override fun toString() : kotlin.String = "AEGroupRounded"

  override final fun validate() {
    super.validate()
    // Reading the delegate fails if cornerRadius was never set.
    try {
            val value: kotlin.Int = cornerRadius
    } catch (e: kotlin.IllegalStateException) {
            // Turns the delegate's exception into one that names the missing field.
            throw kotlin.RuntimeException("Required response field cornerRadius of type AEGroupRounded is missing")
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<AEGroupRounded> = object : Parcelable.Creator<AEGroupRounded> {
      override fun createFromParcel(parcel: Parcel): AEGroupRounded {
            return AEGroupRounded(parcel)
      }

      override fun newArray(size: kotlin.Int): kotlin.Array<AEGroupRounded?> = arrayOfNulls<AEGroupRounded>(size)
    }
  }
}
