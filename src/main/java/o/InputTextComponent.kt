/*
 * Holds the fields of an input-text model and copies them to and from an Android Parcel, on top of
 * what AEInputModel writes for itself. The constructor taking a Parcel must read values in exactly
 * the order writeToParcel writes them, after the superclass part, because Parcel data carries no
 * field names. Nullable strings and ints are preceded by a 1/0 presence int, and lists by a count
 * or -1. read() afterwards checks that the constraint list was filled.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable
import support.writeNullableInt
import support.ParcelUtils.readBooleanCompat
import app.Constraint
import common.AEInputModel

open class InputTextComponent : AEInputModel {
    private val typeName: String = "AEInputText"

    /**
     * Stays uninitialized when the parcel holds a negative count, and read() then throws.
     * writeToParcel reads items.size, so it must be set before writing.
     */
    lateinit var items: List<Constraint>
    var subtitle: String? = null
    var title: String? = null
    var tag: String? = null
    var note: String? = null
    var entries: List<ComponentEntry>? = null
    var code: Int = 0
    var secondOptional: Int? = null
    var firstOptional: Int? = null
    var token: model.Action? = null
    var flagFirst: Boolean = true
    var flagSecond: Boolean = true

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputTextComponent> = object : Parcelable.Creator<InputTextComponent> {
            override fun createFromParcel(parcel: Parcel): InputTextComponent = InputTextComponent(parcel)
            override fun newArray(size: Int): Array<InputTextComponent?> = arrayOfNulls(size)
        }
    }

    final override fun write(): String = typeName

    override fun toString(): String = write()

    final override fun read() {
        super.read()

        // Tests the lateinit without reading it, since reading it would throw
        // UninitializedPropertyAccessException.
        if (!::items.isInitialized) {
            throw RuntimeException("Required response field constraints of type AEInputText is missing")
        }
    }

    constructor() : super() {}
    constructor(parcel: Parcel) : super(parcel) {
        code = parcel.readInt()
        // A presence int of 0 means null and any other value means a string follows, matching the
        // 1 or 0 that writeToParcel writes for title.
        title = if (parcel.readInt() != 0) parcel.readString() else null
        firstOptional = if (parcel.readInt() != 0) parcel.readInt() else null
        secondOptional = if (parcel.readInt() != 0) parcel.readInt() else null
        enabled = readBooleanCompat(parcel)
        // A negative count leaves the list unset
        val itemCount = parcel.readInt()
        // Example: count 2 reads two constraints into a list sized for them, and count 0 gives an
        // empty but initialized list, which satisfies read().
        if (itemCount >= 0) {
            items = ArrayList<Constraint>(itemCount).apply {
                for (i in 0 until itemCount) {
                    add(parcel.readParcelableCompat())
                }
            }
        }
        subtitle = if (parcel.readInt() != 0) parcel.readString() else null
        token = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null
        tag = if (parcel.readInt() != 0) parcel.readString() else null
        note = if (parcel.readInt() != 0) parcel.readString() else null
        val entryCount = parcel.readInt()
        // entries is nullable, so a -1 count (written for a null list) leaves it null rather than
        // uninitialized.
        if (entryCount >= 0) {
            entries = ArrayList<ComponentEntry>(entryCount).apply {
                for (i in 0 until entryCount) {
                    add(parcel.readParcelableCompat())
                }
            }
        }
        flagFirst = readBooleanCompat(parcel)
        flagSecond = readBooleanCompat(parcel)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(code)
        title?.let { dest.writeInt(1); dest.writeString(this.title) } ?: dest.writeInt(0)
        dest.writeNullableInt(firstOptional)
        dest.writeNullableInt(secondOptional)
        run {
            // Parcel.writeBoolean exists only from API 29 (Q), so older devices store the flag as
            // an int, 1 or 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                dest.writeBoolean(this.enabled)
            else
                dest.writeInt(if (this.enabled) 1 else 0)
        }
        // Unlike entries, there is no -1 branch here: items is written as a plain count, and each
        // element is preceded by its class name.
        dest.writeInt(items.size)
        for (item in items) apply {
            dest.writeString(item::class.java.name)
            dest.writeParcelable(item as Parcelable, 0)
        }
        subtitle?.let { dest.writeInt(1); dest.writeString(this.subtitle) } ?: dest.writeInt(0)
        dest.writeNullableParcelable(token as Parcelable?)
        tag?.let { dest.writeInt(1); dest.writeString(this.tag) } ?: dest.writeInt(0)
        note?.let { dest.writeInt(1); dest.writeString(this.note) } ?: dest.writeInt(0)
        // -1 marks a null list, distinct from 0 for an empty one.
        dest.writeInt(entries?.size ?: -1)
        entries?.forEach {
            dest.writeString(it::class.java.name)
            dest.writeParcelable(it as Parcelable, 0)
        }
        run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                dest.writeBoolean(this.flagFirst)
            else
                dest.writeInt(if (this.flagFirst) 1 else 0)
        }
        run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                dest.writeBoolean(this.flagSecond)
            else
                dest.writeInt(if (this.flagSecond) 1 else 0)
        }
    }
}
