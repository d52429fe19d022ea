/*
 * Defines a parcelable action for a multiselect dialog. It holds a title, optional icons, a
 * description, selection bounds, a hint, a values key, a separator and a nested action. The Parcel
 * constructor and writeToParcel form one wire format, so each field is read in the order it is
 * written, after the parent Action's fields. Nullable fields carry an int presence flag before
 * their value. The three lateinit fields must be set before writeToParcel, and validate reports
 * the first one that is missing.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class ActionMultiselectDialog : Action {
    /**
     * Private and never reassigned here, so type() always returns the class name string.
     */
    private var actionType = "ActionMultiselectDialog"

    /**
     * Defaults to 10 with the no-argument constructor, and a Parcel always overwrites it.
     */
    @JvmField
    var position: Int = 10

    /**
     * Defaults to "#", but becomes "" after reading if the Parcel held a null string.
     */
    @JvmField
    var separator: String = "#"

    /**
     * Dialog title
     */
    lateinit var dialogTitle: String

    @JvmField
    var icon: DialogIcon? = null

    @JvmField
    var headerIcon: HeaderIcon? = null

    @JvmField
    var footerIcon: FooterIcon? = null

    @JvmField
    var description: String? = null

    /**
     * Null means no bound was given. When present, the int follows a non-zero flag in the Parcel,
     * and maxSelection works the same way.
     */
    @JvmField
    var minSelection: Int? = null

    @JvmField
    var maxSelection: Int? = null

    lateinit var valuesKey: String

    @JvmField
    var actionIcon: IconInfo? = null

    /**
     * Written with no presence flag, so it must be initialized before writeToParcel, or the
     * property access throws.
     */
    lateinit var selectAction: Action

    @JvmField
    var hint: String? = null

    /**
     * Written as the last int of the Parcel, and separate from the flags argument of
     * writeToParcel.
     */
    @JvmField
    var flags = 0

    constructor() {
    }

    /**
     * Deserialization constructor
     */
    constructor(source: Parcel) : super(source) {
        // Reads must mirror writeToParcel field for field, because moving one read without its
        // matching write shifts every later value. A null dialogTitle or valuesKey falls back to
        // "", so a parcelled instance passes those two validate checks.
        dialogTitle = source.readString() ?: ""
        // A non-zero int means a DialogIcon follows, and zero means null with nothing more read
        // for this field.
        icon = if (source.readInt() != 0) ParcelUtils.readParcelableCompat(source) as DialogIcon? else null
        position = source.readInt()
        headerIcon = if (source.readInt() != 0) ParcelUtils.readParcelableCompat(source) as HeaderIcon? else null
        footerIcon = if (source.readInt() != 0) ParcelUtils.readParcelableCompat(source) as FooterIcon? else null
        description = if (source.readInt() != 0) source.readString() else null
        minSelection = if (source.readInt() != 0) source.readInt() else null
        maxSelection = if (source.readInt() != 0) source.readInt() else null
        valuesKey = source.readString() ?: ""
        separator = source.readString() ?: ""
        actionIcon = if (source.readInt() != 0) ParcelUtils.readParcelableCompat(source) as IconInfo? else null
        // No presence flag is read here, since writeToParcel writes selectAction unconditionally.
        selectAction = ParcelUtils.readParcelableCompat(source) as Action
        hint = if (source.readInt() != 0) source.readString() else null
        flags = source.readInt()
    }

    final override fun type(): String {
        return actionType
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Throws if dialogTitle was never set, and the same holds for valuesKey and selectAction
        // below.
        dest.writeString(this.dialogTitle)
        ParcelUtils.writeNullableParcelable(dest, this.icon)
        dest.writeInt(this.position)
        ParcelUtils.writeNullableParcelable(dest, this.headerIcon)
        ParcelUtils.writeNullableParcelable(dest, this.footerIcon)
        // Copied to a local so the null check and the write see the same value.
        val description = this.description
        if (description != null) {
            dest.writeInt(1)
            dest.writeString(description)
        } else {
            dest.writeInt(0)
        }
        ParcelUtils.writeNullableInt(dest, this.minSelection)
        ParcelUtils.writeNullableInt(dest, this.maxSelection)
        dest.writeString(this.valuesKey)
        dest.writeString(this.separator)
        ParcelUtils.writeNullableParcelable(dest, this.actionIcon)
        // The class name goes before the parcelable, which is written with flags 0 rather than the
        // flags passed in.
        dest.writeString(this.selectAction.javaClass.getName())
        dest.writeParcelable(this.selectAction, 0)
        val hint = this.hint
        if (hint != null) {
            dest.writeInt(1)
            dest.writeString(hint)
        } else {
            dest.writeInt(0)
        }
        // Writes the field, because inside this method the flags parameter shadows it.
        dest.writeInt(this.flags)
    }

    override fun toString(): String {
        return "ActionMultiselectDialog"
    }

    /**
     * Checks run in order and stop at the first missing field, so an instance lacking both
     * dialogTitle and valuesKey reports only dialogTitle.
     */
    final override fun validate() {
        super.validate()
        if (!this::dialogTitle.isInitialized) {
            throw RuntimeException("Required response field dialogTitle of type " + "ActionMultiselectDialog" + " is missing")
        } else if (!this::valuesKey.isInitialized) {
            throw RuntimeException("Required response field valuesKey of type " + "ActionMultiselectDialog" + " is missing")
        } else if (!this::selectAction.isInitialized) {
            throw RuntimeException("Required response field selectAction of type " + "ActionMultiselectDialog" + " is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionMultiselectDialog> = object : Parcelable.Creator<ActionMultiselectDialog> {
            override fun newArray(size: Int): Array<ActionMultiselectDialog?> {
                return arrayOfNulls<ActionMultiselectDialog>(size)
            }

            override fun createFromParcel(source: Parcel): ActionMultiselectDialog {
                return ActionMultiselectDialog(source)
            }
        }
    }
}
