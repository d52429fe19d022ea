/*
 * Models a modal screen with optional nested, background and linked models plus an enabled flag,
 * and writes and rebuilds it through an Android Parcel. Superclass data comes first, then the
 * three models, then the flag. The Parcel constructor reads in exactly that order, so any added
 * field has to go at the same position in both. responseType reports the fixed name held in
 * typeName.
 */
package model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable
import support.readBooleanCompat

public open class AEScreenModal : AEScreenAbstract {
    public var nested: NestedModel? = null
    public var background: BackgroundModel? = null
    public var linked: LinkedModel? = null
    private val typeName: String = "AEScreenModal"
    public constructor() : super()
    public constructor(parcel: Parcel) : super(parcel) {
        val readBoolean = parcel.readInt() != 0
        this.nested = if (readBoolean) parcel.readParcelableCompat<NestedModel>() else null
        val readBoolean2 = parcel.readInt() != 0
        this.background = if (readBoolean2) parcel.readParcelableCompat<BackgroundModel>() else null
        val readBoolean3 = parcel.readInt() != 0
        this.linked = if (readBoolean3) parcel.readParcelableCompat<LinkedModel>() else null
        // enabled is not declared in this class; it is restored here, after the three models,
        // because writeToParcel puts it last.
        this.enabled = parcel.readBooleanCompat()
    }

    public override fun responseType(): String = typeName

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeNullableParcelable(this.nested)
        parcel.writeNullableParcelable(this.background)
        parcel.writeNullableParcelable(this.linked)
        val value = this.enabled
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(value)
        } else {
            parcel.writeInt(if (value) 1 else 0)
        }
    }

    public override fun toString(): String = "AEScreenModal"

    /**
     * Adds no checks of its own, so all three models may be null.
     */
    public override fun checkRequiredFields() {
        super.checkRequiredFields()
    }

    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEScreenModal> = object : Parcelable.Creator<AEScreenModal> {
            public override fun createFromParcel(source: Parcel): AEScreenModal = AEScreenModal(source)
            public override fun newArray(size: Int): Array<AEScreenModal?> = arrayOfNulls(size)
        }
    }
}
