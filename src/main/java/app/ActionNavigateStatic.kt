/*
 * Parcelable navigation action with no fields of its own: it fixes its type name and relies on
 * NavigationAction for parceling and validation. CREATOR rebuilds it through the parcel
 * constructor, which reads only what the parent wrote.
 */
package app

import android.os.Parcel
import android.os.Parcelable

public open class ActionNavigateStatic : NavigationAction {
    private val actionType: String
    public constructor() : super() {
        this.actionType = "ActionNavigateStatic"
    }
    public constructor(parcel: Parcel) : super(parcel) {
        this.actionType = "ActionNavigateStatic"
    }
    public final override val typeName: String get() {
        return actionType
    }
    /**
     * Adds nothing after the parent's data, which keeps this layout in step with the parcel
     * constructor, since that also reads only through super.
     */
    public open override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }
    public open override fun toString(): String {
        return actionType
    }
    public final override fun validate() {
        super.validate()
    }
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActionNavigateStatic> = object : Parcelable.Creator<ActionNavigateStatic> {
            public override fun createFromParcel(parcel: Parcel): ActionNavigateStatic {
                return ActionNavigateStatic(parcel)
            }
            public override fun newArray(size: Int): Array<ActionNavigateStatic?> {
                return arrayOfNulls<ActionNavigateStatic>(size)
            }
        }
    }
}
