/*
 * Defines a parcelable action that carries a text, an optional note and a flag. writeToParcel
 * appends them after ActionBase's data in a fixed order: the text, then a 1/0 presence marker
 * followed by the note when it is 1, then the flag. The parcel constructor reads them back in that
 * same order, so both sides must change together.
 */
package support

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class CopyTextAction : ActionBase {

    lateinit var text: String

    var note: String? = null

    var flag: Boolean = false

    private val label = "ActionCopyText"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string read back becomes empty, so text is always initialized after unparceling.
        text = parcel.readString() ?: ""
        note = if (parcel.readInt() != 0) parcel.readString() else null
        flag = ParcelUtils.readBooleanCompat(parcel)
    }

    final override fun getActionTypename(): String {
        return "ActionCopyText"
    }

    override fun toString(): String {
        return label
    }

    final override fun checkRequiredActionFields() {
        super.checkRequiredActionFields()
        // A default-constructed instance fails here until text is assigned.
        if (!::text.isInitialized) {
            throw RuntimeException("Required response field data of type ActionCopyText is missing")
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Writing before text is assigned throws, because the lateinit property is read here.
        dest.writeString(text)
        // The value is copied into a local so the null check can smart-cast it, which a mutable
        // property does not allow.
        val note = note
        if (note != null) {
            dest.writeInt(1)
            dest.writeString(note)
        } else {
            dest.writeInt(0)
        }
        val flag = this.flag
        // The boolean is written in a form that depends on API level, so the readBooleanCompat
        // call in the constructor must decode the same form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(flag)
        } else {
            dest.writeInt(if (flag) 1 else 0)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CopyTextAction> = object : Parcelable.Creator<CopyTextAction> {
            override fun createFromParcel(parcel: Parcel): CopyTextAction = CopyTextAction(parcel)
            override fun newArray(size: Int): Array<CopyTextAction?> = arrayOfNulls(size)
        }
    }
}
