/*
 * Parcels an action that holds a list of nested actions and a picker label, after the ActionBase
 * fields. writeToParcel writes the action count, then each action as class name plus body, then
 * the label the same way. The parcel constructor reads them in that exact order through
 * readParcelableCompat. Unlike the other classes here, it overrides a typeName property rather
 * than a method, and validate throws for whichever lateinit field was never assigned.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat

open class ScanScreenActionMultiActions : ActionBase {

    override var typeName = "ScanScreenActionMultiActions"
    lateinit var actions: List<ActionBase>
    lateinit var pickerLabel: PickerLabel

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        var actionsLength = parcel.readInt()
        // A negative count leaves actions unassigned but still goes on to read pickerLabel, since
        // the label follows the list in the stream.
        if (actionsLength >= 0) {
            actions = mutableListOf()
            for (i in 0 until actionsLength) {
                (actions as MutableList<ActionBase>).add(parcel.readParcelableCompat() as ActionBase)

            }
        }
        pickerLabel = parcel.readParcelableCompat() as PickerLabel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        // Writing throws if either lateinit field is unassigned.
        parcel.writeInt(actions.size)
        actions!!.forEach { item: ActionBase ->
            parcel.writeString(item.javaClass.name)
            parcel.writeParcelable(item, 0)
        }
        // Writing the class name first lets the reader create the concrete label type.
        parcel.writeString(pickerLabel!!.javaClass.name)
        parcel.writeParcelable(pickerLabel, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanScreenActionMultiActions> =
            object : Parcelable.Creator<ScanScreenActionMultiActions> {
                override fun newArray(size: Int): Array<ScanScreenActionMultiActions?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(parcel: Parcel): ScanScreenActionMultiActions {
                    return ScanScreenActionMultiActions(parcel)
                }
            }
    }

    override fun toString(): String {
        return "ScanScreenActionMultiActions"
    }

    final override fun validate() {
        super.validate()
        if (!this::actions.isInitialized) {
            throw RuntimeException("Required response field actions of type ScanScreenActionMultiActions is missing")
        }
        if (!this::pickerLabel.isInitialized) {
            throw RuntimeException("Required response field pickerLabel of type ScanScreenActionMultiActions is missing")
        }
    }
}
