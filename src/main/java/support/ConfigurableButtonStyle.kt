/*
 * Holds a button style with a required normal state and optional pressed and disabled states, and
 * moves it through Android Parcels on top of ConfigurableStyleBase. The base class reads and
 * writes its own fields first. This class then handles normal, pressed and disabled in that order,
 * so both sides must keep the same sequence. validate lets a caller check that normal was set
 * before use.
 */
package support

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils.readParcelableCompat
import support.ParcelUtils.writeNullableParcelable

public open class ConfigurableButtonStyle : ConfigurableStyleBase {
    /**
     * kind is private and not parcelled; styleName returns it, so a subclass reports this value
     * unless it overrides styleName.
     */
    private val kind: String = "ConfigurableButtonStyle"

    public lateinit var normal: ButtonStyleValue
    public var pressed: ButtonStyleValue? = null
    public var disabled: ButtonStyleValue? = null

    public constructor() : super()

    /**
     * super(parcel) runs first and consumes the base fields, which leaves the parcel positioned at
     * normal.
     */
    public constructor(parcel: Parcel) : super(parcel) {
        this.normal = readParcelableCompat(parcel) as ButtonStyleValue
        this.pressed = if (parcel.readInt() != 0) readParcelableCompat(parcel) as ButtonStyleValue? else null
        this.disabled = if (parcel.readInt() != 0) readParcelableCompat(parcel) as ButtonStyleValue? else null
    }

    override public fun styleName(): String = this.kind

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The base fields must be written first to match the read order in the Parcel constructor.
        super.writeToParcel(parcel, flags)
        // The parcelable is preceded by its class name
        this.normal.apply { parcel.writeString(this::class.java.name); parcel.writeParcelable(this, 0) }
        writeNullableParcelable(parcel, this.pressed)
        writeNullableParcelable(parcel, this.disabled)
    }

    override fun toString(): String {
        return "ConfigurableButtonStyle"
    }

    /**
     * Only normal is required here. pressed and disabled may stay null.
     */
    override fun validate() {
        super.validate()
        // isInitialized checks the lateinit field without throwing, so a missing normal surfaces
        // as this RuntimeException.
        if (!this::normal.isInitialized) {
            throw RuntimeException("Required response field normal of type ConfigurableButtonStyle is missing")
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ConfigurableButtonStyle> = object : Parcelable.Creator<ConfigurableButtonStyle> {
            override fun createFromParcel(parcel: Parcel): ConfigurableButtonStyle {
                return ConfigurableButtonStyle(parcel)
            }

            override fun newArray(size: Int): Array<ConfigurableButtonStyle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
