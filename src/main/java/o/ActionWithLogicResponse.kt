/*
 * Response of type "ActionWithLogic" that holds a lookup and two branch responses, each stored
 * under its abstract type. Parceling writes each nested object as its class name followed by the
 * object, in the order lookup, positiveAction, negativeAction. The parcel constructor reads them
 * back with TypedParcelables.read in that same order, so the two methods must stay aligned.
 */
package o

import android.os.Parcel
import android.os.Parcelable

internal open class ActionWithLogicResponse : ResponseBase {
    private val type: String = "ActionWithLogic"
    lateinit var lookup: LookupAction
    lateinit var positiveAction: ResponseBase
    lateinit var negativeAction: ResponseBase

    constructor() : super()
    constructor(parcel: Parcel) : super(parcel) {
        // Each cast throws ClassCastException if the parcel holds an object of another type at
        // that position.
        lookup = TypedParcelables.read(parcel) as LookupAction
        positiveAction = TypedParcelables.read(parcel) as ResponseBase
        negativeAction = TypedParcelables.read(parcel) as ResponseBase
    }

    final override fun actionType(): String {
        return type
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // The class name precedes each object to pair with TypedParcelables.read on the reading
        // side; each value must be Parcelable or the cast throws, and nested objects get flags 0
        // rather than the flags passed in.
        dest.writeString((lookup as Parcelable).javaClass.name)
        dest.writeParcelable(lookup as Parcelable, 0)
        dest.writeString((positiveAction as Parcelable).javaClass.name)
        dest.writeParcelable(positiveAction as Parcelable, 0)
        dest.writeString((negativeAction as Parcelable).javaClass.name)
        dest.writeParcelable(negativeAction as Parcelable, 0)
    }

    override fun toString(): String {
        return type
    }

    /**
     * The fields are checked in declaration order, so only the first missing one is reported.
     */
    final override fun validate() {
        super.validate()
        if (!this::lookup.isInitialized) {
            throw RuntimeException("Required response field lookup of type ActionWithLogic is missing")
        }
        if (!this::positiveAction.isInitialized) {
            throw RuntimeException("Required response field positiveAction of type ActionWithLogic is missing")
        }
        if (!this::negativeAction.isInitialized) {
            throw RuntimeException("Required response field negativeAction of type ActionWithLogic is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionWithLogicResponse> = object : Parcelable.Creator<ActionWithLogicResponse> {
            override fun createFromParcel(p1: Parcel): ActionWithLogicResponse {
                return ActionWithLogicResponse(p1)
            }

            override fun newArray(p1: Int): Array<ActionWithLogicResponse?> {
                return arrayOfNulls(p1)
            }
        }
    }
}
