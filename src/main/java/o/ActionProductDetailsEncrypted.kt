package o

import android.os.Parcel
import android.os.Parcelable
import rpc.DataItem
import support.ParcelUtils

/**
 * Product details action with encrypted items
 *
 * @property encryptedKey Encrypted Key for the items array
 * @property items List of Items
 * @property publicKeyData Public key data
 * @property screenTitle Screen title
 */
open class ActionProductDetailsEncrypted : ActionProductDetails {
    final override val type: String
        get() = actionName

    private val actionName = "ActionProductDetailsEncrypted"


    /**
     * Public key data
     *
     * @return Public key data
     */
    lateinit var publicKeyData: String


    /**
     * Encrypted Key for the items array
     *
     * @return Encrypted Key for the items array
     */
    lateinit var encryptedKey: String


    /**
     *  List of Items
     *
     * @return  List of Items
     */
    lateinit var items: List<DataItem>


    /**
     * Screen title
     *
     * @return Screen title
     */
    lateinit var screenTitle: String

    override val publicKey: String
        get() = publicKeyData

    override val keyFieldName: String
        get() = encryptedKey


    constructor() : super()


    override fun toString(): String {
        return "ActionProductDetailsEncrypted"
    }


    /**
     * Order: superclass fields, publicKeyData, encryptedKey, item count, the items, then
     * screenTitle. The Parcel constructor reads in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.run {
            // These strings have no null flag. All four lateinit fields must be set before
            // writing, or the access throws UninitializedPropertyAccessException.
            writeString(publicKeyData)
            writeString(encryptedKey)
            writeInt(items.size)
            // Each item is written with its class name so it can be re-created when read
            items.forEach {
                val parcelable = it as Parcelable
                writeString(parcelable::class.java.name)
                writeParcelable(parcelable, 0)
            }
            writeString(screenTitle)
        }
    }


    constructor(input: Parcel) : super(input) {
        // A null string read back becomes "", so these fields are always assigned after reading.
        // An empty key therefore passes checkRequiredFields.
        publicKeyData = input.readString() ?: ""
        encryptedKey = input.readString() ?: ""
        val itemsLength = input.readInt()
        // A negative count leaves items unassigned. Because screenTitle is read after the items, a
        // wrong count also shifts that read.
        if (itemsLength >= 0) {
            items = ArrayList()
            for (i in 0 until itemsLength) {
                (items as MutableList<DataItem>).add(ParcelUtils.readParcelableCompat(input) as DataItem)
            }
        }
        screenTitle = input.readString() ?: ""
    }

    final override fun checkRequiredFields() {
        super.checkRequiredFields()
        if (!::publicKeyData.isInitialized) {
            throw RuntimeException("Required response field publicKeyData of type ActionProductDetailsEncrypted is missing")
        }
        if (!::encryptedKey.isInitialized) {
            throw RuntimeException("Required response field encryptedKey of type ActionProductDetailsEncrypted is missing")
        }
        if (!::items.isInitialized) {
            throw RuntimeException("Required response field items of type ActionProductDetailsEncrypted is missing")
        }
        if (!::screenTitle.isInitialized) {
            throw RuntimeException("Required response field screenTitle of type ActionProductDetailsEncrypted is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionProductDetailsEncrypted> = object : Parcelable.Creator<ActionProductDetailsEncrypted> {
            override fun createFromParcel(parcel: Parcel): ActionProductDetailsEncrypted {
                return ActionProductDetailsEncrypted(parcel)
            }

            override fun newArray(size: Int): Array<ActionProductDetailsEncrypted?> {
                return arrayOfNulls(size)
            }
        }
    }
}
