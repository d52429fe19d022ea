/*
 * Marks an accessibility decoration with a keyboard-focusable flag and an optional extra string,
 * carried through a Parcel after the parent's fields. writeToParcel stores the flag as its class
 * name plus the Parcelable, then stores extra as a presence int and a string. The Parcel
 * constructor reads these back in that order. Only keyboardFocusable is required by validate.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat

public open class AccessibilityDecorationKeyboardFocusable : AccessibilityDecoration {


    /**
     *  Identifier string of this model type
     */
    final override val classId: String = "AccessibilityDecorationKeyboardFocusable"

    public lateinit var keyboardFocusable: AccessibilityFlag

    public var extra: String? = null

    public constructor() : super() {
        // nop
    }

    /**
     * Constructor used by Parcelable Creator
     *
     * @param parcel A Parcel object used by Parcelable
     */
    public constructor(parcel: Parcel) : super(parcel) {
        this.keyboardFocusable = parcel.readParcelableCompat() as AccessibilityFlag
        // extra is read only when its presence int is nonzero, so null round-trips as null while
        // an empty string stays empty.
        this.extra = if (parcel.readInt() != 0) parcel.readString() else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        (this.keyboardFocusable as Parcelable).let {
            parcel.writeString(it.javaClass.name)
            parcel.writeParcelable(it, 0)
        }
        this.extra?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun toString(): String {
        return "AccessibilityDecorationKeyboardFocusable"
    }

    /**
     * Checks that the required fields have been set.
     */
    final override fun validate() {
        // Parent checks run before the keyboardFocusable check; extra is optional and is never
        // checked.
        super.validate()
        if (!this::keyboardFocusable.isInitialized) {
            throw RuntimeException("Required response field keyboardFocusable of type AccessibilityDecorationKeyboardFocusable is missing")
        }
    }

    companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<AccessibilityDecorationKeyboardFocusable> = object : Parcelable.Creator<AccessibilityDecorationKeyboardFocusable> {

            override fun newArray(size: Int): Array<AccessibilityDecorationKeyboardFocusable?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): AccessibilityDecorationKeyboardFocusable {
                return AccessibilityDecorationKeyboardFocusable(parcel)
            }
        }
    }
}
