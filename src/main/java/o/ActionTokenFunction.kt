/*
 * Defines an Action subtype with no fields of its own, so parceling and validation are left
 * entirely to Action. CREATOR rebuilds it through the Parcel constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import model.Action

public open class ActionTokenFunction : Action {
    private val typeLabel = "ActionTokenFunction"

    public constructor() : super()

    public constructor(parcel: Parcel) : super(parcel)

    /**
     * The same label backs both typeName and toString, so both report this class's own type rather
     * than the base type.
     */
    public override val typeName: String get() = typeLabel

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    public override fun toString(): String = typeLabel

    public override fun validate() {
        super.validate()
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActionTokenFunction> = object :
            Parcelable.Creator<ActionTokenFunction> {
            public override fun createFromParcel(parcel: Parcel) = ActionTokenFunction(parcel)

            public override fun newArray(size: Int) = arrayOfNulls<ActionTokenFunction>(size)
        }
    }
}
