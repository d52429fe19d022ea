/*
 * Models a chart bar category element that carries an optional background, an optional nested
 * model and an enabled flag, and moves it through an Android Parcel. The Parcel constructor and
 * writeToParcel handle the same fields in the same order, after the superclass's own data. CREATOR
 * rebuilds instances by calling that constructor.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable
import support.readBooleanCompat
import app.ChartElement

public open class AEChartBarCategory : ChartElement {
    public var background: BackgroundModel? = null
    public var nested: NestedModel? = null
    public var enabled: Boolean = false
    private val typeName: String = "AEChartBarCategory"
    public constructor() : super()
    public constructor(parcel: Parcel) : super(parcel) {
        // Each nullable model is preceded by an int flag: non-zero means a model follows, and zero
        // leaves the field null with nothing more read for it.
        val readBoolean = parcel.readInt() != 0
        this.background = if (readBoolean) parcel.readParcelableCompat<BackgroundModel>() else null
        val readBoolean2 = parcel.readInt() != 0
        this.nested = if (readBoolean2) parcel.readParcelableCompat<NestedModel>() else null
        this.enabled = parcel.readBooleanCompat()
    }

    public final override fun typeName(): String = typeName

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeNullableParcelable(this.background)
        parcel.writeNullableParcelable(this.nested)
        val value = this.enabled
        // The flag is read back last in the constructor by readBooleanCompat, so it must stay
        // after both models here.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(value)
        } else {
            parcel.writeInt(if (value) 1 else 0)
        }
    }

    public override fun toString(): String = "AEChartBarCategory"

    public final override fun validate() {
        super.validate()
    }

    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEChartBarCategory> = object : Parcelable.Creator<AEChartBarCategory> {
            public override fun createFromParcel(source: Parcel): AEChartBarCategory = AEChartBarCategory(source)
            public override fun newArray(size: Int): Array<AEChartBarCategory?> = arrayOfNulls(size)
        }
    }
}
