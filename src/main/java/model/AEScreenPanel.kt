/*
 * Models a panel screen holding up to two PanelPart values and carries it across an Android
 * Parcel. The superclass writes and reads its data first, then the primary part and the secondary
 * part follow, each optional. Swapping the two in only one of writeToParcel or the constructor
 * would put each part into the other's field.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable

public open class AEScreenPanel : AEScreenAbstract {
    public var primaryPart: PanelPart? = null
    public var secondaryPart: PanelPart? = null
    private val typeName: String = "AEScreenPanel"
    public constructor() : super()
    public constructor(parcel: Parcel) : super(parcel) {
        // A zero flag leaves the part null without reading a PanelPart.
        val readBoolean = parcel.readInt() != 0
        this.primaryPart = if (readBoolean) parcel.readParcelableCompat<PanelPart>() else null
        val readBoolean2 = parcel.readInt() != 0
        this.secondaryPart = if (readBoolean2) parcel.readParcelableCompat<PanelPart>() else null
    }

    public override fun responseType(): String = typeName

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeNullableParcelable(this.primaryPart)
        parcel.writeNullableParcelable(this.secondaryPart)
    }

    public override fun toString(): String = "AEScreenPanel"

    public override fun checkRequiredFields() {
        super.checkRequiredFields()
    }

    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEScreenPanel> = object : Parcelable.Creator<AEScreenPanel> {
            public override fun createFromParcel(source: Parcel): AEScreenPanel = AEScreenPanel(source)
            public override fun newArray(size: Int): Array<AEScreenPanel?> = arrayOfNulls(size)
        }
    }
}
