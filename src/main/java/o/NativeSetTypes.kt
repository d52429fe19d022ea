package o

import android.os.Parcel
import android.view.View

// The state of o.NativeSetCreator (a view's saved state, as its creator reads it back) and the base of
// o.NamespaceAttribute.

/** A view's saved state: the superclass state that the parcel holds. */
open class ParcelableState(source: Parcel) : View.BaseSavedState(source)

/** An attribute whose value is a float. */
abstract class AttributeBase {
    @JvmField
    var value: Float = 0f

    @Deprecated("Read value")
    open fun floatValue(): Float = value
}
