/*
 * Holds an amount-input model whose values cross process boundaries through a Parcel and must be
 * read back in exactly the order they were written. The Parcel constructor and writeToParcel
 * mirror each other field by field, each calling its super counterpart first so the base fields
 * come before this class's fields. Nullable strings and objects are preceded by an int flag, and
 * lists by a size where -1 means null. After filling from a response, read() checks that the three
 * lateinit fields were set; write() and toString() both return the fixed type name.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import common.AEInputModel
import support.ParcelUtils.readBooleanCompat
import support.ParcelUtils.readParcelableCompat
import support.ParcelUtils.writeNullableInt
import support.ParcelUtils.writeNullableParcelable

/**
 * Any change to the parcel order must be made in both the Parcel constructor and writeToParcel, or
 * every later field is read from the wrong position.
 */
open class AEInputAmountResponse : AEInputModel {
    val typeName: String
        get() = "AEInputAmount"

    final override fun write(): String = typeName

    lateinit var currencyKey: String

    lateinit var currencies: List<CurrencyOption>

    lateinit var currencyLabel: String

    var extraOne: String? = null

    var extraTwo: String? = null

    var extraThree: String? = null

    var street: StreetInfo? = null
    var surname: SurnameInfo? = null

    var frontTemplates: List<FrontTemplate>? = null
    var frontTemplate: FrontTemplate? = null

    var optionalLabel: String? = null

    var extractName: NameExtraction? = null


    var extractIban: IbanExtraction? = null

    var code: Int? = null
    var residences: List<PrincipalResidence>? = null

    /*
     * What the amount input reads besides the fields above (not in the parcel): the currency picked first, the
     * trailing button's action, whether the amount may be negative, the actions run on a change, after a delay and
     * around the currency dialog, the filters of its currencies, and what a screen reader says.
     */
    @JvmField
    var selectedName: String? = null

    @JvmField
    var trailingAction: model.Action? = null

    @JvmField
    var allowNegative: Boolean = false

    @JvmField
    var changeAction: model.Action? = null

    @JvmField
    var delayedAction: support.DelayedAction? = null

    @JvmField
    var beforeSelectActions: List<model.Action>? = null

    @JvmField
    var afterSelectAction: model.Action? = null

    @JvmField
    var optionFilters: List<support.OptionFilter>? = null

    @JvmField
    var accessibilityLabel: String? = null

    /**
     * Leaves the lateinit fields unset until they are assigned, so read() throws on an instance
     * that was never filled.
     */
    constructor()

    /**
     * A size below zero leaves currencies uninitialized, so a later read() on that instance would
     * throw for currencies.
     */
    constructor(p: Parcel) : super(p) {
        currencyKey = p.readString() ?: ""
        var int = p.readInt()
        if (int >= 0) {
            val addTo = mutableListOf<CurrencyOption>()
            currencies = addTo
            for (i in 0 until int) {
                addTo.add(readParcelableCompat(p))
            }
        }
        currencyLabel = p.readString() ?: ""

        // Each nullable string is stored as a flag int, then the string only when the flag is
        // non-zero; for example, a null extraOne is written as a single 0 and read back as null.
        extraOne = if (p.readInt() != 0) p.readString() else null
        extraTwo = if (p.readInt() != 0) p.readString() else null
        extraThree = if (p.readInt() != 0) p.readString() else null

        street = if (p.readInt() != 0) readParcelableCompat(p) else null
        surname = if (p.readInt() != 0) readParcelableCompat(p) else null

        // The writer stores -1 for a null frontTemplates and the actual size otherwise, so a null
        // list stays null while an empty list (size 0) comes back as an empty list.
        int = p.readInt()
        if (int >= 0) {
            val addTo = mutableListOf<FrontTemplate>()
            frontTemplates = addTo
            for (i in 0 until int) {
                addTo.add(readParcelableCompat(p))
            }
        }

        frontTemplate = if (p.readInt() != 0) readParcelableCompat(p) else null

        optionalLabel = if (p.readInt() != 0) p.readString() else null

        // enabled is the only boolean here, and its write form depends on the SDK level, so the
        // reader must use the matching compat helper.
        enabled = readBooleanCompat(p)
        extractName = if (p.readInt() != 0) readParcelableCompat(p) else null


        extractIban = if (p.readInt() != 0) readParcelableCompat(p) else null

        // The value int is read only after a non-zero flag, matching the pairing that
        // writeNullableInt is expected to produce.
        code = if (p.readInt() != 0) p.readInt() else null

        int = p.readInt()
        if (int >= 0) {
            val addTo = mutableListOf<PrincipalResidence>()
            residences = addTo
            for (i in 0 until int) {
                addTo.add(readParcelableCompat(p))
            }
        }
    }

    override fun writeToParcel(p: Parcel, ign: Int) {
        super.writeToParcel(p, ign)

        // Each list element is written as its class name followed by the parcelable itself, and
        // the reader takes one readParcelableCompat call per element.
        p.writeString(currencyKey)
        p.writeInt(currencies.size)
        currencies.forEach {
            p.writeString(it.javaClass.name)
            p.writeParcelable(it as Parcelable, 0)
        }
        p.writeString(currencyLabel)

        if (extraOne != null) {
            p.writeInt(1)
            p.writeString(extraOne)
        } else {
            p.writeInt(0)
        }
        if (extraTwo != null) {
            p.writeInt(1)
            p.writeString(extraTwo)
        } else {
            p.writeInt(0)
        }
        if (extraThree != null) {
            p.writeInt(1)
            p.writeString(extraThree)
        } else {
            p.writeInt(0)
        }
        writeNullableParcelable(p, street as Parcelable?)
        writeNullableParcelable(p, surname as Parcelable?)

        if (frontTemplates != null) {
            p.writeInt(frontTemplates!!.size)
            frontTemplates!!.forEach {
                p.writeString(it.javaClass.name)
                p.writeParcelable(it as Parcelable, 0)
            }
        } else {
            p.writeInt(-1)
        }

        writeNullableParcelable(p, frontTemplate as Parcelable?)

        if (optionalLabel != null) {
            p.writeInt(1)
            p.writeString(optionalLabel)
        } else {
            p.writeInt(0)
        }

        // From API 29 Parcel.writeBoolean is available; older versions store 1 or 0 as an int.
        if (Build.VERSION.SDK_INT >= 29) {
            p.writeBoolean(enabled)
        } else {
            p.writeInt(if (enabled) 1 else 0)
        }
        writeNullableParcelable(p, extractName as Parcelable?)

        writeNullableParcelable(p, extractIban as Parcelable?)
        writeNullableInt(p, code)
        if (residences != null) {
            p.writeInt(residences!!.size)
            residences!!.forEach {
                p.writeString(it.javaClass.name)
                p.writeParcelable(it as Parcelable, 0)
            }
        } else {
            p.writeInt(-1)
        }
    }

    /**
     * Checks only the three lateinit fields; every nullable field may be absent without error.
     */
    final override fun read() {
        super.read()
        if (!::currencyKey.isInitialized) throw RuntimeException("Required response field currencyKey of type AEInputAmount is missing")
        if (!::currencies.isInitialized) throw RuntimeException("Required response field currencies of type AEInputAmount is missing")
        if (!::currencyLabel.isInitialized) throw RuntimeException("Required response field currencyLabel of type AEInputAmount is missing")
    }

    override fun toString(): String = typeName

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AEInputAmountResponse> {
            override fun newArray(size: Int) = arrayOfNulls<AEInputAmountResponse>(size)

            override fun createFromParcel(p: Parcel) = AEInputAmountResponse(p)

        }
    }
}
