/*
 * Wraps another accessibility decoration under a string key, so decorations can nest, and moves
 * both values through a Parcel after the parent's fields. The Parcel constructor reads childKey
 * and then decoration, in the order writeToParcel writes them, and validate requires both.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat

public open class AccessibilityDecorationChild : AccessibilityDecoration {


    /**
     *  Identifier string of this model type
     */
    final override val classId: String = "AccessibilityDecorationChild"

    public lateinit var childKey: String

    public lateinit var decoration: AccessibilityDecoration

    public constructor() : super() {
        // nop
    }

    /**
     * Constructor used by Parcelable Creator
     *
     * @param parcel A Parcel object used by Parcelable
     */
    public constructor(parcel: Parcel) : super(parcel) {
        // A null string reads back as empty, so childKey is always set after unparceling.
        this.childKey = parcel.readString() ?: ""
        this.decoration = parcel.readParcelableCompat() as AccessibilityDecoration
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(this.childKey)
        (this.decoration as Parcelable).let {
            parcel.writeString(it.javaClass.name)
            parcel.writeParcelable(it, 0)
        }
    }

    override fun toString(): String {
        return "AccessibilityDecorationChild"
    }

    /**
     * Checks that the required fields have been set.
     */
    final override fun validate() {
        // Parent checks run first, so a missing parent field is reported before childKey or
        // decoration.
        super.validate()
        if (!this::childKey.isInitialized) {
            throw RuntimeException("Required response field childKey of type AccessibilityDecorationChild is missing")
        }

        if (!this::decoration.isInitialized) {
            throw RuntimeException("Required response field decoration of type AccessibilityDecorationChild is missing")
        }
    }

    companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<AccessibilityDecorationChild> = object : Parcelable.Creator<AccessibilityDecorationChild> {

            override fun newArray(size: Int): Array<AccessibilityDecorationChild?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): AccessibilityDecorationChild {
                return AccessibilityDecorationChild(parcel)
            }
        }
    }
}
