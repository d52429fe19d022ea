/*
 * Carries the data for a card activation screen and moves it across Android Parcel boundaries: key
 * material, the card number, PIN hint and error texts, a follow-up action, two item lists and
 * optional extras. writeToParcel emits the fields in a fixed order after the Action base fields.
 * The Parcel constructor reads them back in exactly that order, so the two must always change
 * together. Nullable values are read behind an int presence flag, and lists behind a count where
 * -1 marks null. validate checks that every lateinit field has been assigned and names the first
 * one missing.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

/**
 * Action to activate a card.
 */
open class ActionActivateCard : Action {
    /**
     * Returned by both typeName and toString, so the two always report the same fixed name.
     */
    private val actionName = "ActionActivateCard"
    /**
     * Required fields are lateinit; reading one before it is assigned throws
     * UninitializedPropertyAccessException, which validate detects first through isInitialized.
     */
    lateinit var publicKeyData: String
    lateinit var encryptedKey: String
    lateinit var encryptedDataKey: String
    lateinit var cardPAN: String
    lateinit var screenTitle: String
    @JvmField
    var cardNumberValid: TextContent? = null
    @JvmField
    var street: ActionReference? = null
    lateinit var cardDescription: TextContent
    @JvmField
    var optionalValue: String? = null
    @JvmField
    var optionalValue1: String? = null
    @JvmField
    var optionalValue2: String? = null
    lateinit var hintInputPIN: String
    lateinit var errorInputPINMandatory: String
    lateinit var errorInputPINInvalid: String
    lateinit var hintInputConfirmPIN: String
    lateinit var errorInputConfirmPINMandatory: String
    lateinit var errorInputConfirmPINInvalid: String
    lateinit var errorPINNotSame: String
    lateinit var successAction: ActionReference
    @JvmField
    var firstList: List<ListItem>? = null
    @JvmField
    var secondList: List<ListItem>? = null
    @JvmField
    var extra: ExtraContent? = null

    /**
     * Leaves every lateinit field unassigned, so validate throws until all required fields are
     * set.
     */
    constructor() : super()

    /**
     * Used for direct deserialization.
     *
     * @param parcel the parcel to read from
     */
    constructor(parcel: Parcel) : super(parcel) {
        // A null string read from the parcel becomes an empty string, so after deserialization
        // each required String is initialized and passes its validate check even when empty.
        publicKeyData = parcel.readString() ?: ""
        encryptedKey = parcel.readString() ?: ""
        encryptedDataKey = parcel.readString() ?: ""
        cardPAN = parcel.readString() ?: ""
        screenTitle = parcel.readString() ?: ""
        // A non-zero flag means a value follows and 0 means nothing further was read for this
        // field; the flag must agree with what writeNullableParcelable wrote, or every later read
        // is misaligned.
        cardNumberValid = if (parcel.readInt() != 0) {
            ParcelUtils.readParcelableCompat(parcel) as TextContent?
        } else {
            null
        }
        street = if (parcel.readInt() != 0) {
            ParcelUtils.readParcelableCompat(parcel) as ActionReference?
        } else {
            null
        }
        // Required, so no presence flag precedes it; writeToParcel puts the class name and then
        // the object, and readParcelableCompat must consume both.
        cardDescription = ParcelUtils.readParcelableCompat(parcel) as TextContent
        // writeToParcel writes 1 plus the string or a lone 0, so an absent value leaves no string
        // in the parcel.
        optionalValue = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        optionalValue1 = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        optionalValue2 = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        hintInputPIN = parcel.readString() ?: ""
        errorInputPINMandatory = parcel.readString() ?: ""
        errorInputPINInvalid = parcel.readString() ?: ""
        hintInputConfirmPIN = parcel.readString() ?: ""
        errorInputConfirmPINMandatory = parcel.readString() ?: ""
        errorInputConfirmPINInvalid = parcel.readString() ?: ""
        errorPINNotSame = parcel.readString() ?: ""
        successAction = ParcelUtils.readParcelableCompat(parcel) as ActionReference
        // a negative count stands for a null list
        var count = parcel.readInt()
        // A count of 0 yields an empty list rather than null, so emptiness and null stay distinct
        // across a round trip. For example, a count of 2 reads two items, each written as a class
        // name plus the object.
        if (count >= 0) {
            val newList = ArrayList<ListItem>()
            for (i in 0 until count) {
                newList.add(ParcelUtils.readParcelableCompat(parcel) as ListItem)
            }
            firstList = newList
        }
        count = parcel.readInt()
        if (count >= 0) {
            val newList = ArrayList<ListItem>()
            for (i in 0 until count) {
                newList.add(ParcelUtils.readParcelableCompat(parcel) as ListItem)
            }
            secondList = newList
        }
        // extra is the last value in the layout, so anything added after it must be appended in
        // writeToParcel at the same point.
        extra = if (parcel.readInt() != 0) {
            ParcelUtils.readParcelableCompat(parcel) as ExtraContent?
        } else {
            null
        }
    }

    final override val typeName: String
        get() = actionName

    override fun toString(): String {
        return actionName
    }

    /**
     * Runs super.validate first, then checks the required fields in declaration order and throws
     * on the first one that is unassigned; nullable fields and list contents are not checked.
     */
    final override fun validate() {
        super.validate()
        if (!::publicKeyData.isInitialized) {
            throw RuntimeException("Required response field publicKeyData of type ActionActivateCard is missing")
        }
        if (!::encryptedKey.isInitialized) {
            throw RuntimeException("Required response field encryptedKey of type ActionActivateCard is missing")
        }
        if (!::encryptedDataKey.isInitialized) {
            throw RuntimeException("Required response field encryptedDataKey of type ActionActivateCard is missing")
        }
        if (!::cardPAN.isInitialized) {
            throw RuntimeException("Required response field cardPAN of type ActionActivateCard is missing")
        }
        if (!::screenTitle.isInitialized) {
            throw RuntimeException("Required response field screenTitle of type ActionActivateCard is missing")
        }
        if (!::cardDescription.isInitialized) {
            throw RuntimeException("Required response field cardDescription of type ActionActivateCard is missing")
        }
        if (!::hintInputPIN.isInitialized) {
            throw RuntimeException("Required response field hintInputPIN of type ActionActivateCard is missing")
        }
        if (!::errorInputPINMandatory.isInitialized) {
            throw RuntimeException("Required response field errorInputPINMandatory of type ActionActivateCard is missing")
        }
        if (!::errorInputPINInvalid.isInitialized) {
            throw RuntimeException("Required response field errorInputPINInvalid of type ActionActivateCard is missing")
        }
        if (!::hintInputConfirmPIN.isInitialized) {
            throw RuntimeException("Required response field hintInputConfirmPIN of type ActionActivateCard is missing")
        }
        if (!::errorInputConfirmPINMandatory.isInitialized) {
            throw RuntimeException("Required response field errorInputConfirmPINMandatory of type ActionActivateCard is missing")
        }
        if (!::errorInputConfirmPINInvalid.isInitialized) {
            throw RuntimeException("Required response field errorInputConfirmPINInvalid of type ActionActivateCard is missing")
        }
        if (!::errorPINNotSame.isInitialized) {
            throw RuntimeException("Required response field errorPINNotSame of type ActionActivateCard is missing")
        }
        if (!::successAction.isInitialized) {
            throw RuntimeException("Required response field successAction of type ActionActivateCard is missing")
        }
    }

    /**
     * The write order here defines the layout the Parcel constructor reads, so any inserted,
     * removed or reordered write shifts every later read. Any unassigned lateinit field makes this
     * throw when it is reached.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(publicKeyData)
        dest.writeString(encryptedKey)
        dest.writeString(encryptedDataKey)
        dest.writeString(cardPAN)
        dest.writeString(screenTitle)
        ParcelUtils.writeNullableParcelable(dest, cardNumberValid as Parcelable?)
        ParcelUtils.writeNullableParcelable(dest, street as Parcelable?)
        // Writes the class name before the object with no presence flag, because the field is
        // required.
        dest.writeString(cardDescription.javaClass.name)
        dest.writeParcelable(cardDescription as Parcelable, 0)
        // Writes 1 followed by the string, or a lone 0, matching the flag test in the constructor.
        if (optionalValue != null) {
            dest.writeInt(1)
            dest.writeString(optionalValue)
        } else {
            dest.writeInt(0)
        }
        if (optionalValue1 != null) {
            dest.writeInt(1)
            dest.writeString(optionalValue1)
        } else {
            dest.writeInt(0)
        }
        if (optionalValue2 != null) {
            dest.writeInt(1)
            dest.writeString(optionalValue2)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(hintInputPIN)
        dest.writeString(errorInputPINMandatory)
        dest.writeString(errorInputPINInvalid)
        dest.writeString(hintInputConfirmPIN)
        dest.writeString(errorInputConfirmPINMandatory)
        dest.writeString(errorInputConfirmPINInvalid)
        dest.writeString(errorPINNotSame)
        dest.writeString(successAction.javaClass.name)
        dest.writeParcelable(successAction as Parcelable, 0)
        // Copied to a local so the size and the loop see the same list; size -1 encodes null, and
        // size 0 encodes an empty list.
        val currentFirstList = firstList
        dest.writeInt(currentFirstList?.size ?: -1)
        currentFirstList?.forEach { item: ListItem ->
            val parcelable = item as Parcelable
            dest.writeString(parcelable.javaClass.name)
            dest.writeParcelable(parcelable, 0)
        }
        val currentSecondList = secondList
        dest.writeInt(currentSecondList?.size ?: -1)
        // Uses the same -1 / count layout as firstList, read by the second loop in the
        // constructor.
        currentSecondList?.forEach { item: ListItem ->
            val parcelable = item as Parcelable
            dest.writeString(parcelable.javaClass.name)
            dest.writeParcelable(parcelable, 0)
        }
        ParcelUtils.writeNullableParcelable(dest, extra as Parcelable?)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionActivateCard> = object : Parcelable.Creator<ActionActivateCard> {
            override fun createFromParcel(parcel: Parcel): ActionActivateCard {
                return ActionActivateCard(parcel)
            }

            // Returns an array of the requested size filled with nulls, as the Parcelable.Creator
            // contract expects.
            override fun newArray(size: Int): Array<ActionActivateCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
