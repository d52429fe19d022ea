/*
 * An Action carrying a group key and a ScanData payload, both required. It writes them to a Parcel
 * after the Action fields and reads them back in the same order. The type name and toString both
 * give a fixed label, and validate reports either field if it was never set.
 */
package app

import support.ScanData
import model.Action
import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class SegmentedScanAction : Action {
    private val actionName = "ActionSegmentedScan"

    lateinit var groupKey: String
    lateinit var scanData: ScanData


    final override val typeName: String get() {
        return actionName
    }

    constructor() 

    constructor(parcel: Parcel) : super(parcel) {
        // A null string becomes empty, so groupKey is always set after unparceling.
        this.groupKey = parcel.readString() ?: ""
        this.scanData = ParcelUtils.readParcelableCompat(parcel) as ScanData
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val temp = groupKey
        parcel.writeString(temp)
        val temp0 = scanData
        // The name and the parcelable are written as a pair. The constructor reads this slot with
        // ParcelUtils.readParcelableCompat and casts the result to ScanData, so this order must
        // match it.
        parcel.writeString(temp0::class.java.name)
        parcel.writeParcelable(temp0, 0)
    }

    

    companion object CREATOR : Parcelable.Creator<SegmentedScanAction> {
        override fun createFromParcel(parcel: Parcel): SegmentedScanAction {
            return SegmentedScanAction(parcel)
        }

        override fun newArray(size: Int): Array<SegmentedScanAction?> {
            return arrayOfNulls(size)
        }

    }
    override fun toString(): String {
        return "ActionSegmentedScan"
    }

    /**
     * Validates that all fields marked as required are present for this instance
     * of class `SegmentedScanAction`.
     */
    final override fun validate() {
        super.validate()
        if (!this::groupKey.isInitialized) {
            throw java.lang.RuntimeException("Required response field groupKey of type ActionSegmentedScan is missing")
        }
        if (!this::scanData.isInitialized) {
            throw java.lang.RuntimeException("Required response field scanData of type ActionSegmentedScan is missing")
        }
    }
}
