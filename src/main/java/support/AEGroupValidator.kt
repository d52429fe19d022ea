/*
 * Parcelable validator group that carries a list of ValidationDataItem entries and a validation
 * key. read() runs the superclass check and then requires both lateinit fields to have been
 * assigned. The Parcel constructor and writeToParcel must stay in the same field order: superclass
 * data, item count, the items, then the key.
 */
package support

import android.os.Parcel
import android.os.Parcelable

open class AEGroupValidator : ValidatorGroupModel {
    val typeName = "AEGroupValidator"
    final override fun write() = typeName
    lateinit var validationData: List<ValidationDataItem>
    lateinit var validationKey: String

    override fun toString(): String = "AEGroupValidator"
    /**
     * Throws a RuntimeException naming whichever required field was never assigned, so a group
     * missing its data or key fails here rather than later.
     */
    final override fun read() {
        super.read()
        if (!::validationData.isInitialized) throw RuntimeException("Required response field validationData of type AEGroupValidator is missing")
        if (!::validationKey.isInitialized) throw RuntimeException("Required response field validationKey of type AEGroupValidator is missing")
    }
    constructor()

    constructor(input: Parcel) : super(input) {
        // A negative count leaves validationData unassigned, so a later read() throws for it.
        input.readInt().let { length ->
            if (length >= 0) {
                validationData = List<ValidationDataItem>(length) {
                    input.readParcelableCompat<ValidationDataItem>()
                }
            }
        }
        // A null string from the parcel is stored as an empty key, so the key is always
        // initialized after unparcelling.
        validationKey = input.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(validationData.size)
        validationData.forEach {
            // Each item's class name is written just before the item itself.
            dest.writeString(it::class.java.name)
            dest.writeParcelable(it as Parcelable, 0)
        }
        dest.writeString(validationKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEGroupValidator> = object : Parcelable.Creator<AEGroupValidator> {
            override fun createFromParcel(source: Parcel): AEGroupValidator = AEGroupValidator(source)
            override fun newArray(size: Int): Array<AEGroupValidator?> = arrayOfNulls(size)
        }
    }
}
