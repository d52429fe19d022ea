/*
 * Describes a dialog response with an optional title and message, a required confirm action and
 * optional secondary and cancel actions, all parcelable. The Parcel constructor reads its fields
 * back, after the ResponseBase part, in exactly the order writeToParcel writes them. CREATOR
 * rebuilds instances through that constructor. validate adds the check that confirmAction was set.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable

public open class ActionDialogWrapper : ResponseBase {
    private val typeLabel = "ActionDialogWrapper"
    @JvmField
    public var title: String? = null
    @JvmField
    public var message: String? = null
    /**
     * The no-arg constructor leaves this unassigned, and writeToParcel throws if it is read before
     * assignment, so callers must set it first; validate checks for this.
     */
    public lateinit var confirmAction: ResponseBase
    @JvmField
    public var optionalAction: ResponseBase? = null
    @JvmField
    public var cancelAction: ResponseBase? = null

    public constructor() : super()

    public constructor(parcel: Parcel) : super(parcel) {
        // A nonzero int flag comes before each nullable string, and a 0 flag means null with
        // nothing more to read.
        this.title = if (parcel.readInt() != 0) parcel.readString() else null
        this.message = if (parcel.readInt() != 0) parcel.readString() else null
        this.confirmAction = parcel.readParcelableCompat()
        this.optionalAction = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null
        this.cancelAction = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null
    }

    public final override fun typeName(): String = typeLabel

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        title?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)
        message?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(confirmAction::class.java.name)
        parcel.writeParcelable(confirmAction, 0)
        // The constructor reads an int flag before each of these two actions, so this helper's
        // output must keep that layout.
        parcel.writeNullableParcelable(optionalAction)
        parcel.writeNullableParcelable(cancelAction)
    }

    public override fun toString(): String = typeLabel

    public final override fun validate() {
        super.validate()
        if (!::confirmAction.isInitialized) throw RuntimeException("Required response field confirmAction of type ActionDialogWrapper is missing")
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActionDialogWrapper> = object :
            Parcelable.Creator<ActionDialogWrapper> {
            public override fun createFromParcel(parcel: Parcel) = ActionDialogWrapper(parcel)

            public override fun newArray(size: Int) = arrayOfNulls<ActionDialogWrapper>(size)
        }
    }
}
