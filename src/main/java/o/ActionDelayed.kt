package o

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates
import support.ParcelUtils

open class ActionDelayed : ActionBase {
    final override val label: String
        get() { return "ActionDelayed" }
    var delay by Delegates.notNull<Long>()
    lateinit var delayedAction: ActionBase

    constructor() : super()

    /**
     * Reads in write order: base fields, delay, then the delayed action.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.delay = parcel.readLong()
        this.delayedAction = ParcelUtils.readParcelableCompat(parcel) as ActionBase
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeLong(this.delay)
        // delayedAction must also be Parcelable, or this cast throws.
        val delayedParcelable = this.delayedAction as Parcelable
        // The class name precedes the parcelable, so the read side must consume both, in this
        // order.
        parcel.writeString(delayedParcelable.javaClass.name)
        parcel.writeParcelable(delayedParcelable, 0)
    }

    override fun toString(): String {
        return this.label
    }

    final override fun validate() {
        super.validate()
        try {
            // Reading an unset notNull delegate throws IllegalStateException; this turns it into a
            // named missing-field error.
            this.delay
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field delay of type ActionDelayed is missing")
        }
        if (!this::delayedAction.isInitialized) {
            throw RuntimeException("Required response field delayedAction of type ActionDelayed is missing")
        }
    }

    companion object CREATOR : Parcelable.Creator<ActionDelayed> {
        override fun newArray(size: Int): Array<ActionDelayed?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): ActionDelayed {
            return ActionDelayed(parcel)
        }
    }
}
