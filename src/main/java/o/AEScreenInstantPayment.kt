/*
 * Holds the data for an instant-payment screen response and moves it across an Android Parcel. The
 * parcel constructor reads the fields in exactly the order writeToParcel writes them, after the
 * superclass has handled its own part. Any field that is added, removed or reordered must
 * therefore change both methods together. Optional strings travel as an int flag followed by the
 * value. The required accountSelectorAction, accountKey and scanAction are written without a flag,
 * and writeToParcel throws when any of them is null. read() runs the superclass check first and
 * then rejects a response that lacks any of those three fields.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class AEScreenInstantPayment : BaseEntity {

    var customAction: ParcelableAction? = null

    var accountSelectorAction: ParcelableAction? = null

    var accountKey: String? = null

    var volumeInfo: String? = null

    var menuProvider: String? = null

    var configInfo: String? = null

    var contentTitle: String? = null

    var scanAction: ScanAction? = null

    var subtitle: String? = null

    var caption: String? = null

    var footnote: String? = null

    var trailingAction: ParcelableAction? = null

    /**
     * This type tag is returned by write(). Because it is private and write() is final, subclasses
     * cannot change what write() reports.
     */
    private val typeName: String = "AEScreenInstantPayment"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEScreenInstantPayment> = object : Parcelable.Creator<AEScreenInstantPayment> {

            override fun newArray(size: Int): Array<AEScreenInstantPayment?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): AEScreenInstantPayment {
                return AEScreenInstantPayment(parcel)
            }

        }
    }

    constructor() {

    }

    /**
     * The parcel must be positioned where this type's writeToParcel output begins. Reading even
     * one field out of order shifts every field read after it.
     */
    constructor(parcel: Parcel) : super(parcel) {
        // The int flag decides whether a value follows. A 0 leaves the field null and consumes
        // nothing more.
        customAction = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat<ParcelableAction>(parcel) else null
        accountSelectorAction = ParcelUtils.readParcelableCompat<ParcelableAction>(parcel) as ParcelableAction
        // A null string read from the parcel becomes an empty string, so accountKey is never null
        // after this constructor.
        accountKey = parcel.readString() ?: ""
        // For volumeInfo = "x", the writer emits 1 and then "x", and this line reads both. For a
        // null volumeInfo, the writer emits only 0.
        volumeInfo = if (parcel.readInt() != 0) parcel.readString() else null
        menuProvider = if (parcel.readInt() != 0) parcel.readString() else null
        configInfo = if (parcel.readInt() != 0) parcel.readString() else null
        contentTitle = if (parcel.readInt() != 0) parcel.readString() else null
        scanAction = ParcelUtils.readParcelableCompat<ScanAction>(parcel) as ScanAction
        subtitle = if (parcel.readInt() != 0) parcel.readString() else null
        caption = if (parcel.readInt() != 0) parcel.readString() else null
        footnote = if (parcel.readInt() != 0) parcel.readString() else null
        trailingAction = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat<ParcelableAction>(parcel) else null
    }

    final override fun write(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelUtils.writeNullableParcelable(parcel, customAction)
        // Required fields get no presence flag, so a null here stops the whole write by throwing.
        // The class name and then the object are written in its place.
        val accountSelectorAction = accountSelectorAction ?: throw UninitializedPropertyAccessException("")
        parcel.writeString(accountSelectorAction.javaClass.name)
        parcel.writeParcelable(accountSelectorAction, 0)
        val accountKey = accountKey ?: throw UninitializedPropertyAccessException("")
        parcel.writeString(accountKey)
        if (volumeInfo != null) {
            parcel.writeInt(1)
            parcel.writeString(volumeInfo)
        } else {
            parcel.writeInt(0)
        }
        if (menuProvider != null) {
            parcel.writeInt(1)
            parcel.writeString(menuProvider)
        } else {
            parcel.writeInt(0)
        }
        if (configInfo != null) {
            parcel.writeInt(1)
            parcel.writeString(configInfo)
        } else {
            parcel.writeInt(0)
        }
        if (contentTitle != null) {
            parcel.writeInt(1)
            parcel.writeString(contentTitle)
        } else {
            parcel.writeInt(0)
        }
        val scanAction = scanAction ?: throw UninitializedPropertyAccessException("")
        parcel.writeString(scanAction.javaClass.name)
        parcel.writeParcelable(scanAction, 0)
        if (subtitle != null) {
            parcel.writeInt(1)
            parcel.writeString(subtitle)
        } else {
            parcel.writeInt(0)
        }
        if (caption != null) {
            parcel.writeInt(1)
            parcel.writeString(caption)
        } else {
            parcel.writeInt(0)
        }
        if (footnote != null) {
            parcel.writeInt(1)
            parcel.writeString(footnote)
        } else {
            parcel.writeInt(0)
        }
        ParcelUtils.writeNullableParcelable(parcel, trailingAction)
    }

    override fun toString(): String {
        return "AEScreenInstantPayment"
    }

    /**
     * After the superclass checks, each required field is tested in turn. The first missing field
     * throws, and the message names that field.
     */
    final override fun read() {
        super.read()
        if (accountSelectorAction == null) {
            throw RuntimeException("Required response field accountSelectorAction of type AEScreenInstantPayment is missing")
        }
        if (accountKey == null) {
            throw RuntimeException("Required response field accountKey of type AEScreenInstantPayment is missing")
        }
        if (scanAction == null) {
            throw RuntimeException("Required response field scanAction of type AEScreenInstantPayment is missing")
        }
    }

}
