/*
 * Holds a broadcast type string and a TriggerAction as a parcelable AEModel, and checks that both
 * are set. In a parcel the superclass data comes first, then these fields, so the Parcel
 * constructor must read them in the order writeToParcel writes them.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.TriggerAction
import support.ParcelUtils

open class AEBroadcastReceiver : AEModel {
    private val typeName = "AEBroadcastReceiver"

    lateinit var broadcastType: String
    lateinit var triggerAction: TriggerAction

    constructor()

    /**
     * A null broadcastType in the parcel becomes an empty string; the cast throws if the helper
     * returns anything that is not a TriggerAction.
     */
    constructor(parcel: Parcel) : super(parcel) {
        broadcastType = parcel.readString() ?: ""
        triggerAction = ParcelUtils.readParcelableCompat(parcel) as TriggerAction
    }

    final override fun write(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        parcel.writeString(broadcastType)
        // The runtime class name is written just before the parcelable, so any change here must
        // match what ParcelUtils.readParcelableCompat consumes.
        parcel.writeString(triggerAction.javaClass.name)
        parcel.writeParcelable(triggerAction as Parcelable, 0)

    }

    public override fun toString(): String {
        return typeName
    }

    /**
     * Superclass checks run first, then a RuntimeException names the first lateinit field still
     * unset, broadcastType before triggerAction.
     */
    final override fun read() {
        super.read()
        if (!this::broadcastType.isInitialized) {
            throw RuntimeException(("Required response field broadcastType of type AEBroadcastReceiver is missing"))
        }
        if (!this::triggerAction.isInitialized) {
            throw RuntimeException(("Required response field triggerAction of type AEBroadcastReceiver is missing"))
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AEBroadcastReceiver> = object : Parcelable.Creator<AEBroadcastReceiver> {
            override fun newArray(size: Int): Array<AEBroadcastReceiver?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): AEBroadcastReceiver {
                return AEBroadcastReceiver(parcel)
            }
        }
    }
}
