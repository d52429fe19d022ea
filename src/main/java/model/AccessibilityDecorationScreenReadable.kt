/*
 * Flags an accessibility decoration as readable by a screen reader through one required
 * AccessibilityFlag, carried in a Parcel after the parent's fields. writeToParcel appends the flag
 * as its class name plus the Parcelable, and the Parcel constructor reads it back after the parent
 * constructor. validate reports a flag that was never assigned.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat

public open class AccessibilityDecorationScreenReadable : AccessibilityDecoration {


    /**
     *  Identifier string of this model type
     */
    final override val classId: String = "AccessibilityDecorationScreenReadable"

    public lateinit var screenReadable: AccessibilityFlag

    public constructor() : super() {
        // nop
    }

    /**
     * Constructor used by Parcelable Creator
     *
     * @param parcel A Parcel object used by Parcelable
     */
    public constructor(parcel: Parcel) : super(parcel) {
        // Read order must stay in step with writeToParcel: the parent's data comes first, then the
        // flag.
        this.screenReadable = parcel.readParcelableCompat() as AccessibilityFlag
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        (this.screenReadable as Parcelable).let {
            parcel.writeString(it.javaClass.name)
            parcel.writeParcelable(it, 0)
        }
    }

    override fun toString(): String {
        return "AccessibilityDecorationScreenReadable"
    }

    /**
     * Checks that the required fields have been set.
     */
    final override fun validate() {
        // Runs the parent's checks first, then requires screenReadable.
        super.validate()
        if (!this::screenReadable.isInitialized) {
            throw RuntimeException("Required response field screenReadable of type AccessibilityDecorationScreenReadable is missing")
        }
    }

    companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<AccessibilityDecorationScreenReadable> = object : Parcelable.Creator<AccessibilityDecorationScreenReadable> {

            override fun newArray(size: Int): Array<AccessibilityDecorationScreenReadable?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): AccessibilityDecorationScreenReadable {
                return AccessibilityDecorationScreenReadable(parcel)
            }
        }
    }
}
