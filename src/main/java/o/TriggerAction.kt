/*
 * Parcelable action tagged ActionTrigger that needs a trigger model. Validation fails when the
 * trigger was never set, and the trigger is parceled after the base action's fields.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import model.Action
import rpc.DataItem
import support.ParcelUtils

open class TriggerAction : Action {
    private val actionName = "ActionTrigger"

    final override val typeName: String get() = actionName

    lateinit var trigger: ParcelableModel

    /** The values the action carries to its handler (an SMS receiver adds the received code). */
    @JvmField
    var items: List<DataItem>? = null

    final override fun validate() {
        super.validate()
        // A lateinit property has no null value to test, so isInitialized is how a missing trigger
        // is detected before use.
        if (!::trigger.isInitialized) {
            throw RuntimeException("Required response field data of type ActionTrigger is missing")
        }
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Must consume what writeToParcel writes after the base fields: the class name, then the
        // parcelable.
        trigger = ParcelUtils.readParcelableCompat(parcel) as ParcelableModel
    }

    override fun writeToParcel(context: Parcel, flags: Int) {
        super.writeToParcel(context, flags)

        return with(context) {
            // Throws if trigger was never set, so validate is expected to pass before parceling.
            writeString(trigger.javaClass.name)
            writeParcelable(trigger, 0)
        }
    }

    override fun toString(): String = "ActionTrigger"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TriggerAction> {
            override fun createFromParcel(parcel: Parcel): TriggerAction = TriggerAction(parcel)

            override fun newArray(size: Int): Array<TriggerAction?> = arrayOfNulls(size)

        }
    }
}
