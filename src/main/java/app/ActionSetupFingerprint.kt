/*
 * Defines a parcelable action that carries dialog text, an optional description, a required
 * follow-up action and optional details. writeToParcel appends three strings, a flag-guarded
 * description, nextAction as class name plus parcelable, and details through
 * ParcelUtils.writeNullableParcelable; the parcel constructor reads them back in that order.
 * validate() checks the four lateinit fields.
 */
package app

import model.Action

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class ActionSetupFingerprint : Action {
    private val type: String = "ActionSetupFingerprint"

    lateinit var dialogTitle: String

    lateinit var dialogButton: String

    lateinit var pinInputLabel: String

    @JvmField
    var description: String? = null

    lateinit var nextAction: Action

    @JvmField
    var details: ActionDetails? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string read from the parcel becomes "", so after parcel construction the three
        // text fields are always initialized and validate() can only flag them on objects built
        // with the no-arg constructor.
        dialogTitle = parcel.readString() ?: ""
        dialogButton = parcel.readString() ?: ""
        pinInputLabel = parcel.readString() ?: ""
        description = if (parcel.readInt() != 0) parcel.readString() else null
        // nextAction has no presence flag and is read unconditionally; if the helper returns null,
        // the cast to the non-null type throws.
        nextAction = ParcelUtils.readParcelableCompat(parcel) as Action
        // The flag int read here must match what ParcelUtils.writeNullableParcelable writes before
        // details: nonzero then the value, or zero for null.
        details = (if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null) as ActionDetails?
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionSetupFingerprint> {
            override fun newArray(size: Int): Array<ActionSetupFingerprint?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): ActionSetupFingerprint {
                return ActionSetupFingerprint(parcel)
            }
        }
    }

    final override val typeName: String get() = type

    /**
     * Every lateinit field is read here, so writing an object with any of them unset throws
     * UninitializedPropertyAccessException.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(dialogTitle)
        parcel.writeString(dialogButton)
        parcel.writeString(pinInputLabel)
        val description = this.description
        if (description != null) {
            parcel.writeInt(1)
            parcel.writeString(description)
        } else {
            parcel.writeInt(0)
        }
        val nextAction = this.nextAction
        // The class name goes before the parcelable so the read side can pair it with
        // readParcelableCompat, as for each child in ActionMenu.
        parcel.writeString(nextAction.javaClass.name)
        parcel.writeParcelable(nextAction, 0)
        ParcelUtils.writeNullableParcelable(parcel, details)
    }

    override fun toString(): String {
        val result = typeName
        return result
    }

    /**
     * description and details stay optional; only the three strings and nextAction must be set.
     */
    final override fun validate() {
        super.validate()
        if (!::dialogTitle.isInitialized) {
            throw RuntimeException("Required response field dialogTitle of type ActionSetupFingerprint is missing")
        }
        if (!::dialogButton.isInitialized) {
            throw RuntimeException("Required response field dialogButton of type ActionSetupFingerprint is missing")
        }
        if (!::pinInputLabel.isInitialized) {
            throw RuntimeException("Required response field pinInputLabel of type ActionSetupFingerprint is missing")
        }
        if (!::nextAction.isInitialized) {
            throw RuntimeException("Required response field nextAction of type ActionSetupFingerprint is missing")
        }
    }
}
