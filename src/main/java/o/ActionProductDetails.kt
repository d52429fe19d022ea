package o

import android.os.Parcel
import core.EncryptionConfig
import model.Action
import model.EncryptedDetailsItem
import support.ParcelUtils

/**
 * Base of the product details actions: the rows a product details screen shows ([details]) and the
 * server method whose answer fills them ([endpoint]). A subclass names its type and says how that
 * answer is encrypted.
 */
abstract class ActionProductDetails : Action, EncryptionConfig {
    abstract val type: String

    final override val typeName: String
        get() = type

    var details: List<EncryptedDetailsItem> = emptyList()

    override var endpoint: String = ""

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        endpoint = parcel.readString() ?: ""
        details = List(parcel.readInt()) { ParcelUtils.readParcelableCompat<EncryptedDetailsItem>(parcel) }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // The endpoint, the row count, then each row's class name and value, as the Parcel constructor reads them.
        dest.writeString(endpoint)
        dest.writeInt(details.size)
        for (row in details) {
            dest.writeString(row.javaClass.name)
            dest.writeParcelable(row, 0)
        }
    }

    /** The subclass's check of its required fields, which [validate] runs. */
    open fun checkRequiredFields() {}

    final override fun validate() {
        super.validate()
        checkRequiredFields()
    }
}
