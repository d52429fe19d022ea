package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import support.writeNullable

open class InputSwitchItem : InputModel {
    private val _typeName: String = "AEInputSwitch"

    /** The on label, its text while unchecked, the off label and its text while unchecked. */
    var firstCardNumber: TextModel? = null
    var secondCardNumber: TextModel? = null
    var thirdCardNumber: TextModel? = null
    var fourthCardNumber: TextModel? = null

    /** The state under which the switch may change (its value true: editable). */
    @JvmField
    var valueLive: app.ElementState? = null

    /** The action of the info icon (its image is the icon), the actions run when the switch is turned on or off, and
     *  the action whose presence makes a change wait for the screen (the change is reported, the switch stays). */
    @JvmField
    var infoAction: model.Action? = null
    @JvmField
    var onAction: model.Action? = null
    @JvmField
    var offAction: model.Action? = null
    @JvmField
    var changeAction: model.Action? = null

    /** The error shown under the switch, if any. */
    @JvmField
    var error: String? = null
    var firstStreet: StyleModel? = null
    var secondStreet: StyleModel? = null
    var thirdStreet: StyleModel? = null
    var extractIban: ActionModel? = null

    constructor() {}

    /**
     * Each field is read as a nonzero flag followed by the value, or a zero flag alone for null.
     * The fourteen reads must keep the same order as the writes in writeToParcel.
     */
    constructor(`in`: Parcel) : super(`in`) {
        firstCardNumber = if (`in`.readInt() != 0)
            ParcelUtils.readParcelableCompat(`in`) as TextModel?
        else
            null
        secondCardNumber = if (`in`.readInt() != 0)
            ParcelUtils.readParcelableCompat(`in`) as TextModel?
        else
            null
        thirdCardNumber = if (`in`.readInt() != 0)
            ParcelUtils.readParcelableCompat(`in`) as TextModel?
        else
            null
        fourthCardNumber = if (`in`.readInt() != 0)
            ParcelUtils.readParcelableCompat(`in`) as TextModel?
        else
            null
        firstStreet = if (`in`.readInt() != 0)
            ParcelUtils.readParcelableCompat(`in`) as StyleModel?
        else
            null
        secondStreet = if (`in`.readInt() != 0)
            ParcelUtils.readParcelableCompat(`in`) as StyleModel?
        else
            null
        thirdStreet = if (`in`.readInt() != 0)
            ParcelUtils.readParcelableCompat(`in`) as StyleModel?
        else
            null
        extractIban = if (`in`.readInt() != 0)
            ParcelUtils.readParcelableCompat(`in`) as ActionModel?
        else
            null
        valueLive = if (`in`.readInt() != 0)
            app.ElementState(`in`.readString(), ParcelUtils.readBooleanCompat(`in`))
        else
            null
        infoAction = if (`in`.readInt() != 0)
            ParcelUtils.readParcelableCompat(`in`) as model.Action?
        else
            null
        onAction = if (`in`.readInt() != 0)
            ParcelUtils.readParcelableCompat(`in`) as model.Action?
        else
            null
        offAction = if (`in`.readInt() != 0)
            ParcelUtils.readParcelableCompat(`in`) as model.Action?
        else
            null
        changeAction = if (`in`.readInt() != 0)
            ParcelUtils.readParcelableCompat(`in`) as model.Action?
        else
            null
        error = if (`in`.readInt() != 0)
            `in`.readString()
        else
            null
    }

    final override fun typeName(): String {
        return _typeName
    }

    override fun toString(): String {
        return "AEInputSwitch"
    }

    final override fun checkRequiredFields() {
        super.checkRequiredFields()
    }

    /**
     * The write order here must mirror the constructor exactly. A new field has to be appended at
     * the same position on both sides, or every later field decodes into the wrong slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelUtils.writeNullableParcelable(dest, firstCardNumber)
        ParcelUtils.writeNullableParcelable(dest, secondCardNumber)
        ParcelUtils.writeNullableParcelable(dest, thirdCardNumber)
        ParcelUtils.writeNullableParcelable(dest, fourthCardNumber)
        ParcelUtils.writeNullableParcelable(dest, firstStreet)
        ParcelUtils.writeNullableParcelable(dest, secondStreet)
        ParcelUtils.writeNullableParcelable(dest, thirdStreet)
        ParcelUtils.writeNullableParcelable(dest, extractIban)
        // ElementState is no Parcelable: a presence int, then its key and value.
        dest.writeInt(if (valueLive != null) 1 else 0)
        valueLive?.let {
            dest.writeString(it.key)
            ParcelUtils.writeBooleanCompat(dest, it.value)
        }
        ParcelUtils.writeNullableParcelable(dest, infoAction)
        ParcelUtils.writeNullableParcelable(dest, onAction)
        ParcelUtils.writeNullableParcelable(dest, offAction)
        ParcelUtils.writeNullableParcelable(dest, changeAction)
        dest.writeNullable(error)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InputSwitchItem> {
            override fun createFromParcel(`in`: Parcel): InputSwitchItem {
                return InputSwitchItem(`in`)
            }

            override fun newArray(size: Int): Array<InputSwitchItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
