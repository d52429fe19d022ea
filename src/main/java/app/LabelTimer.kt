/*
 * Describes a timer label with text, timer data, an optional action and font settings, and carries
 * it through an Android Parcel. The parcel constructor reads fields in the same order
 * writeToParcel writes them after the superclass state. validate checks each required field in
 * turn and throws on the first one still unset.
 */
package app

import support.BaseModel

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates
import support.readParcelableCompat
import support.writeNullableParcelable

open class LabelTimer : BaseModel {
    override fun toString(): String = _name
    private val _name = "AELabelTimer"

    lateinit var text: String
    lateinit var timerData: BlinkResultData
    var labelData: model.Action? = null
    lateinit var fontStyle: String
    /**
     * Delegates.notNull throws IllegalStateException when read before assignment, and validate
     * relies on that.
     */
    var fontSize: Int by Delegates.notNull()
    lateinit var fontColor: String
    /**
     * Defaults to -1 when never set and survives a parcel round trip unchanged.
     */
    var extraFlags = -1

    constructor()

    final override fun validate() {
        super.validate()
        if (!::text.isInitialized) throw RuntimeException("Required response field text of type AELabelTimer is missing")
        if (!::timerData.isInitialized) throw RuntimeException("Required response field timerData of type AELabelTimer is missing")
        if (!::fontStyle.isInitialized) throw RuntimeException("Required response field fontStyle of type AELabelTimer is missing")
        // fontSize is delegate-backed, so reading it is the only way to see whether it was set
        try {
            fontSize
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field fontSize of type AELabelTimer is missing")
        }
        if (!::fontColor.isInitialized) throw RuntimeException("Required response field fontColor of type AELabelTimer is missing")
    }

    final override fun typeName(): String {
        return _name
    }

    constructor(parcel: Parcel) : super(parcel) {
        // A null string becomes empty, so the field counts as set and validate will not flag it.
        text = parcel.readString() ?: ""
        timerData = parcel.readParcelableCompat()
        labelData = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null
        fontStyle = parcel.readString() ?: ""
        // Assigning here marks the delegate as set.
        fontSize = parcel.readInt()
        fontColor = parcel.readString() ?: ""
        extraFlags = parcel.readInt()
    }

    /**
     * Every required field must be assigned before this runs: an unset lateinit or fontSize throws
     * during the write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(text)
        // The class name precedes the parcelable itself
        parcel.writeString(timerData.javaClass.name)
        parcel.writeParcelable(timerData, 0)
        parcel.writeNullableParcelable(labelData)
        parcel.writeString(fontStyle)
        parcel.writeInt(fontSize)
        parcel.writeString(fontColor)
        parcel.writeInt(extraFlags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabelTimer> = object : Parcelable.Creator<LabelTimer> {
            override fun newArray(size: Int): Array<LabelTimer?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): LabelTimer {
                return LabelTimer(parcel)
            }
        }
    }
}
