/*
 * Extends an action model with a key, a required action, an optional action, an optional list of
 * validation items and optional text. These are parcelled in one fixed order after the superclass
 * data. Each nullable value is framed by an int, either a flag or a count, so the reader knows
 * whether data follows. validate() requires only the key and the required action.
 */
package common

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import support.ValidationDataItem

open class ActionValidate : ActionModel {
    @JvmField
    var text : String? = null
    private val type: String = "ActionValidate"
    final override fun typeName(): String {
        return type
    }
    @JvmField
    var optionalAction : ActionModel? = null

    @JvmField
    var items : List<ValidationDataItem>? = null

    lateinit var validAction : ActionModel

    lateinit var key : String

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string read back becomes an empty key, so key is always initialised after parcel
        // construction.
        key = parcel.readString().orEmpty()
        validAction = ParcelUtils.readParcelableCompat(parcel) as ActionModel
        // A zero flag means no action follows, and optionalAction stays null.
        optionalAction = (if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat<ActionModel>(parcel) else null)
        val itemCount = parcel.readInt()
        // A count of -1 marks a null list and leaves items null. A count of 0 gives an empty list,
        // and a count of 2 reads two items, each framed like validAction.
        if (itemCount >= 0) {
            val list = ArrayList<ValidationDataItem>()
            items = list
            for (index in 0 until itemCount) {
                list.add(ParcelUtils.readParcelableCompat(parcel) as ValidationDataItem)
            }
        }

        text = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        parcel.writeString(key)
        val action = validAction as Parcelable
        parcel.writeString(action.javaClass.name)
        parcel.writeParcelable(action, 0)
        ParcelUtils.writeNullableParcelable(parcel, optionalAction as Parcelable?)
        val list = items

        // Writes -1 for a null list so the reader can tell it apart from an empty one.
        parcel.writeInt(list?.size ?: -1)
        list?.forEach {
            val parcelable = it as Parcelable
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }

        // Writes flag 1 followed by the text, or flag 0 alone when text is null, matching what the
        // constructor reads.
        text?.let { value ->
            parcel.writeInt(1)
            parcel.writeString(value)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<ActionValidate> {
        override fun createFromParcel(parcel: Parcel): ActionValidate {
            return ActionValidate(parcel)
        }

        override fun newArray(size: Int): Array<ActionValidate?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return type
    }

    public final override fun validate() {
        super.validate()
        if (!(::key.isInitialized)) {
            throw RuntimeException("Required response field key of type ActionValidate is missing")
        }
        if (!(::validAction.isInitialized)) {
            throw RuntimeException("Required response field validAction of type ActionValidate is missing")
        }

    }
}
