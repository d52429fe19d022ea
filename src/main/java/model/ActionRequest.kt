/*
 * Carries an action request with a required tag, optional lists of items and strings, an optional
 * payload and an enabled flag, and moves them through an Android Parcel. The parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, after the Action superclass
 * handles its own part, so a new field must go at the same spot in both. validate checks that the
 * tag was set, and CREATOR lets Android rebuild instances from a parcel.
 */
package model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.readBooleanCompat
import support.writeNullableParcelableCompat

public open class ActionRequest : Action {
    // override of CallRequest.actionName
    override val typeName: String = "ActionRequest"

    public lateinit var tag: String

    @JvmField
    public var items: List<ValueItem>? = null

    @JvmField
    public var strings: List<String>? = null

    @JvmField
    public var payload: Payload? = null

    @JvmField
    public var enabled: Boolean = true

    public constructor()

    /**
     * A null string from the parcel becomes an empty tag, so tag is always initialized on this
     * path.
     */
    public constructor(parcel: Parcel) : super(parcel) {
        this.tag = parcel.readString() ?: ""
        // A negative count, such as the -1 written for a null list, leaves items null, while 0
        // gives an empty list.
        val arr0Size = parcel.readInt()
        if (arr0Size >= 0) {
            val arr0 = mutableListOf<ValueItem>()
            for (i in 0 until arr0Size) {
                @Suppress("UNCHECKED_CAST")
                arr0.add(parcel.readParcelableCompat() as ValueItem)
            }
            this.items = arr0
        }
        val arr1Size = parcel.readInt()
        if (arr1Size >= 0) {
            val arr1 = mutableListOf<String>()
            for (i in 0 until arr1Size) arr1.add(parcel.readString() ?: "")
            this.strings = arr1
        }
        // Any nonzero int means a payload follows; 0 leaves payload null.
        val hasPayload = parcel.readInt() != 0
        this.payload = if (hasPayload) parcel.readParcelableCompat() as Payload? else null
        this.enabled = parcel.readBooleanCompat()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(tag)
        // -1 marks a null list
        parcel.writeInt(items?.size ?: -1)
        val itemList = items
        if (itemList != null) {
            for (item in itemList) {
                val parcelable = item as Parcelable
                parcel.writeString(parcelable.javaClass.name)
                parcel.writeParcelable(parcelable, 0)
            }
        }
        parcel.writeInt(strings?.size ?: -1)
        val stringList = strings
        if (stringList != null) {
            for (value in stringList) {
                parcel.writeString(value)
            }
        }
        parcel.writeNullableParcelableCompat(payload as Parcelable?)
        // From API 29 the flag goes through writeBoolean, and older levels write 1 or 0 as an int;
        // the constructor reads it back with readBooleanCompat.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(enabled)
            return
        }
        parcel.writeInt(if (enabled) 1 else 0)
    }

    // override of CallRequest.toString
    override fun toString(): String = "ActionRequest"

    override fun validate() {
        super.validate()
        // Only an instance built with the no-argument constructor can reach this check with tag
        // unset.
        if (!::tag.isInitialized) {
            throw RuntimeException(
                "Required response field tag of type ActionRequest is missing"
            )
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActionRequest> = object : Parcelable.Creator<ActionRequest> {
            override fun createFromParcel(parcel: Parcel): ActionRequest = ActionRequest(parcel)

            override fun newArray(size: Int): Array<ActionRequest?> = arrayOfNulls(size)
        }
    }
}
