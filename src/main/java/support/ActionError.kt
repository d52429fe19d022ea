/*
 * Defines an Action subtype that carries an ErrorInfo object across Parcel serialization.
 * writeToParcel writes the superclass fields, then the runtime class name of errorInfo, then
 * errorInfo itself. The parcel constructor reads the value back through
 * ParcelUtils.readParcelableCompat after the superclass fields. validate fails when errorInfo was
 * never assigned.
 */
package support

import android.os.Parcel
import model.Action
import android.os.Parcelable

open class ActionError : Action {

    private val type = "ActionError"

    lateinit var errorInfo: ErrorInfo

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        errorInfo = (ParcelUtils.readParcelableCompat(parcel))
    }

    final override val typeName: String get() = type

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Writing requires errorInfo to be assigned, since an unset lateinit field throws
        // UninitializedPropertyAccessException here; the cast throws if the assigned value is not
        // Parcelable.
        val parcelable = errorInfo as Parcelable
        // The class name goes before the object itself, so the reading side in the parcel
        // constructor has to consume both in this order.
        parcel.writeString(parcelable.javaClass.name)
        parcel.writeParcelable(parcelable, 0)
    }

    override fun toString(): String = "ActionError"

    final override fun validate() {
        super.validate()
        if (!this::errorInfo.isInitialized) {
            throw RuntimeException("Required response field errorInfo of type ActionError is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionError> = object : Parcelable.Creator<ActionError> {

            override fun newArray(size: Int): Array<ActionError?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): ActionError = ActionError(parcel)

        }
    }

}
