/*
 * Holds a split-transaction model and carries it across an Android Parcel. The superclass writes
 * and reads its own part first in both directions. After that, the parcel constructor reads each
 * field in exactly the sequence writeToParcel writes them. Decimal amounts travel as an unscaled
 * two's-complement byte array followed by an int scale, and optional values and lists are preceded
 * by an int flag or count. read confirms that every required field has been assigned and throws a
 * RuntimeException naming the first missing one; note and secondaryAmountFormat are optional and
 * never checked.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.properties.Delegates
import support.ParcelUtils
import support.AEValueModel
import o.TriggerAction
import app.Category

class AESplitTransaction : AEValueModel {
    /**
     * Returns the same fixed type name that toString returns, not any field data.
     */
    override fun write() = typeName
    private val typeName: String = "AESplitTransaction"
    lateinit var currency: String
    /**
     * Kept as BigDecimal so its scale survives the parcel round trip: writeToParcel sends the
     * unscaled value and the scale separately.
     */
    lateinit var minSplitAmount: BigDecimal
    var note: String? = null
    lateinit var displayAmountFormat: AmountFormat
    /**
     * The parcel constructor expects an int flag ahead of this value, where 0 means null.
     */
    var secondaryAmountFormat: AmountFormat? = null
    lateinit var initialSplits: List<SplitItem>
    lateinit var newSplitText: String
    lateinit var changeCategoryAction: TriggerAction
    lateinit var addSplitText: String
    lateinit var resultCategoryIdsKey: String
    lateinit var resultAmountsKey: String
    /**
     * Delegates.notNull throws IllegalStateException when read before assignment, and read
     * relies on that.
     */
    var minSplits: Int by Delegates.notNull<Int>()
    var maxSplits: Int by Delegates.notNull<Int>()
    lateinit var categories: List<Category>

    /**
     * Leaves every lateinit field and both notNull ints unset, so read throws until each required
     * one has been assigned.
     */
    constructor(): super()

    /**
     * Any change to the read order here must be matched in writeToParcel, otherwise every later
     * read takes bytes meant for a different field.
     */
    constructor(parcel: Parcel): super(parcel) {
        // A null string becomes "", so an instance built from a parcel always passes read's
        // currency check.
        currency = parcel.readString() ?: ""

        // Example: 12.50 has unscaled value 1250, so its bytes are 0x04 0xE2, and its scale is 2;
        // BigDecimal(1250, 2) rebuilds 12.50.
        minSplitAmount = parcel.run {
            val bigIntegerUnscaledVal = BigInteger(createByteArray())
            val scale = readInt()
            BigDecimal(bigIntegerUnscaledVal, scale)
        }

        // A flag of 0 gives null and any other value reads the string, matching the 1 or 0 that
        // writeToParcel writes for note.
        note = if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readString()
        }

        displayAmountFormat = ParcelUtils.readParcelableCompat(parcel)

        secondaryAmountFormat = if (parcel.readInt() == 0) {
            null
        } else {
            ParcelUtils.readParcelableCompat(parcel)
        }

        // The int count is followed by exactly that many SplitItem entries; a count of 0 yields an
        // empty list, not null.
        val initialSplitsListSize = parcel.readInt()
        // A negative count leaves initialSplits unassigned, so read would then throw.
        if (initialSplitsListSize >= 0) {
            val m = mutableListOf<SplitItem>()
            for (i in 0 until initialSplitsListSize) {
                m.add(ParcelUtils.readParcelableCompat<SplitItem>(parcel))
            }
            initialSplits = m
        }

        newSplitText = parcel.readString() ?: ""

        changeCategoryAction = ParcelUtils.readParcelableCompat(parcel)
        addSplitText = parcel.readString() ?: ""
        resultCategoryIdsKey = parcel.readString() ?: ""
        resultAmountsKey = parcel.readString() ?: ""
        // Assigning both ints here sets the notNull delegates. No check ties minSplits to
        // maxSplits.
        minSplits = parcel.readInt()
        maxSplits = parcel.readInt()

        val categoriesListSize = parcel.readInt()
        if (categoriesListSize >= 0) {
            val m = mutableListOf<Category>()
            for (i in 0 until categoriesListSize) {
                m.add(ParcelUtils.readParcelableCompat<Category>(parcel))
            }
            categories = m
        }
    }

    /**
     * Writes fields in the same sequence the parcel constructor reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.apply {
            writeString(this@AESplitTransaction.currency)
            this@AESplitTransaction.minSplitAmount.apply {
                writeByteArray(unscaledValue().toByteArray())
                writeInt(scale())
            }
            // apply returns the non-null note, so the elvis writes 0 only when note is null;
            // otherwise 1 and then the string are written.
            this@AESplitTransaction.note?.apply {
                writeInt(1)
                writeString(this)
            } ?:  writeInt(0)
            ParcelUtils.writeParcelable(parcel, this@AESplitTransaction.displayAmountFormat)
            ParcelUtils.writeNullableParcelable(this@apply, this@AESplitTransaction.secondaryAmountFormat)
            // Reading initialSplits or categories before they are assigned throws
            // UninitializedPropertyAccessException, so writeToParcel fails on a partly built
            // instance.
            this@AESplitTransaction.initialSplits.apply {
                writeInt(size)
                forEach {
                    ParcelUtils.writeParcelable(parcel, it)
                }
            }
            writeString(this@AESplitTransaction.newSplitText)
            ParcelUtils.writeParcelable(parcel, this@AESplitTransaction.changeCategoryAction)
            writeString(this@AESplitTransaction.addSplitText)
            writeString(this@AESplitTransaction.resultCategoryIdsKey)
            writeString(this@AESplitTransaction.resultAmountsKey)
            writeInt(this@AESplitTransaction.minSplits)
            writeInt(this@AESplitTransaction.maxSplits)
            this@AESplitTransaction.categories.apply {
                writeInt(size)
                forEach {
                    ParcelUtils.writeParcelable(parcel, it)
                }
            }
        }
    }

    override fun toString() = typeName

    /**
     * Runs the superclass check first, then tests the required fields in declaration order, so
     * only the first missing one is reported.
     */
    override fun read() {
        super.read()
        if (!::currency.isInitialized) {
            throw RuntimeException("Required response field currency of type AESplitTransaction is missing")
        }
        if (!::minSplitAmount.isInitialized) {
            throw RuntimeException("Required response field minSplitAmount of type AESplitTransaction is missing")
        }
        if (!::displayAmountFormat.isInitialized) {
            throw RuntimeException("Required response field displayAmountFormat of type AESplitTransaction is missing")
        }
        if (!::initialSplits.isInitialized) {
            throw RuntimeException("Required response field initialSplits of type AESplitTransaction is missing")
        }
        if (!::newSplitText.isInitialized) {
            throw RuntimeException("Required response field newSplitText of type AESplitTransaction is missing")
        }
        if (!::changeCategoryAction.isInitialized) {
            throw RuntimeException("Required response field changeCategoryAction of type AESplitTransaction is missing")
        }
        if (!::addSplitText.isInitialized) {
            throw RuntimeException("Required response field addSplitText of type AESplitTransaction is missing")
        }
        if (!::resultCategoryIdsKey.isInitialized) {
            throw RuntimeException("Required response field resultCategoryIdsKey of type AESplitTransaction is missing")
        }
        if (!::resultAmountsKey.isInitialized) {
            throw RuntimeException("Required response field resultAmountsKey of type AESplitTransaction is missing")
        }
        // Reading the property is itself the check, since the delegate throws when it was never
        // assigned.
        try {
            minSplits
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field minSplits of type AESplitTransaction is missing")
        }
        try {
            maxSplits
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field maxSplits of type AESplitTransaction is missing")
        }
        if (!::categories.isInitialized) {
            throw RuntimeException("Required response field categories of type AESplitTransaction is missing")
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where Android's Parcelable mechanism looks
         * for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<AESplitTransaction> {
            override fun createFromParcel(parcel: Parcel) =
                AESplitTransaction(parcel)

            override fun newArray(size: Int) =
                arrayOfNulls<AESplitTransaction>(size)
        }
    }

}
