/*
 * Carries a list of accessibility decorations through an Android Parcel, after the fields that
 * DecoratorModel writes. The parcel constructor and writeToParcel must stay mirror images. The
 * superclass fields come first, then an element count, then each element as its class name
 * followed by its parcelable body, which readParcelableCompat reads back in that order. CREATOR
 * rebuilds instances through the parcel constructor, and validate checks afterwards that the list
 * was actually set.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import model.AccessibilityDecoration
import model.DecoratorModel
import support.readParcelableCompat

open class AEDecoratorAccessibility : DecoratorModel {
    private val kindName = "AEDecoratorAccessibility"
    lateinit var accessibilityDecorations : List<AccessibilityDecoration>

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        val accessibilityDecorationsLength = parcel.readInt()

        // A negative count leaves the lateinit list unassigned, so validate later throws instead
        // of the list reading as empty; a count of 0 gives an empty list.
        if (accessibilityDecorationsLength >= 0) {
            accessibilityDecorations = mutableListOf()

            for (i in 0 until accessibilityDecorationsLength) {
                    (accessibilityDecorations as MutableList<AccessibilityDecoration>).add(
                        parcel.readParcelableCompat() as AccessibilityDecoration
                    )

            }
        }
    }

    final override fun typeName(): String {
        return kindName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        // Always writes the real size, never a negative marker; accessing the list before it is
        // assigned throws.
        parcel.writeInt(accessibilityDecorations!!.size)

        accessibilityDecorations!!.forEach { item: AccessibilityDecoration ->
            parcel.writeString(item.javaClass.name)
            parcel.writeParcelable(item, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEDecoratorAccessibility> = object : Parcelable.Creator<AEDecoratorAccessibility> {
            override fun newArray(size: Int): Array<AEDecoratorAccessibility?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): AEDecoratorAccessibility {
                return AEDecoratorAccessibility(parcel)
            }
        }
    }

    override fun toString(): String {
        return "AEDecoratorAccessibility"
    }

    final override fun validate() {
        super.validate()
        if (!this::accessibilityDecorations.isInitialized) {
            throw RuntimeException("Required response field accessibilityDecorations of type AEDecoratorAccessibility is missing")
        }
    }
}
