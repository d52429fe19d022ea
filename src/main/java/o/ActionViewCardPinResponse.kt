/*
 * Carries one response's data: four required strings, a required content block, and optional
 * subtitle, icon, two field lists, header and footer. It travels through a Parcel. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them, after the
 * superclass's own data. validate confirms that every required lateinit field has been set.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable

open class ActionViewCardPinResponse : BaseResponse {
    private val actionTypeName = "ActionViewCardPIN"

    /**
     * Final and fixed, so every instance reports the same type name, which also appears in
     * validate's error messages.
     */
    final override fun actionType() = actionTypeName

    override fun toString(): String = "ActionViewCardPIN"

    lateinit var publicKeyData: String

    lateinit var encryptedKey: String

    lateinit var screenTitle: String

    @JvmField
    var subtitle: ActionContent? = null

    lateinit var buttonLabel: String

    @JvmField
    var icon: ActionImage? = null

    lateinit var cardDescription: ActionContent

    @JvmField
    var items: List<ActionField>? = null

    @JvmField
    var choices: List<ActionField>? = null

    @JvmField
    var header: ActionBlock? = null

    @JvmField
    var footer: ActionBlock? = null

    /**
     * Leaves every lateinit field unset, so validate fails until all required fields are assigned.
     */
    constructor()

    /**
     * @param parcel A Parcel object to read the ActionViewCardPINResponse from.
     */
    constructor(parcel: Parcel) : super(parcel) {
        // A null string becomes "", so the required string fields are always initialized after
        // parcel reading.
        publicKeyData = (parcel.readString() ?: "")
        encryptedKey = (parcel.readString() ?: "")
        screenTitle = (parcel.readString() ?: "")
        // An int flag comes first, and any nonzero value means an object follows. This must match
        // what writeNullableParcelable writes for subtitle, icon, header and footer.
        subtitle = if (parcel.readInt() != 0) parcel.readParcelableCompat<ActionContent>() else null
        buttonLabel = (parcel.readString() ?: "")
        icon = if (parcel.readInt() != 0) parcel.readParcelableCompat<ActionImage>() else null
        cardDescription = parcel.readParcelableCompat<ActionContent>()
        // A negative count stands for a null list
        val itemsCount = parcel.readInt()
        // A count of -1 leaves the list null, 0 gives an empty list, and 2 reads two elements in
        // order.
        if (itemsCount >= 0) {
            items = ArrayList()
            var i = 0
            while (i < itemsCount) {
                (items as MutableList<ActionField>).add(parcel.readParcelableCompat<ActionField>())
                i++
            }
        }
        val choicesCount = parcel.readInt()
        if (choicesCount >= 0) {
            choices = ArrayList()
            var i = 0
            while (i < choicesCount) {
                (choices as MutableList<ActionField>).add(parcel.readParcelableCompat<ActionField>())
                i++
            }
        }
        header = if (parcel.readInt() != 0) parcel.readParcelableCompat<ActionBlock>() else null
        footer = if (parcel.readInt() != 0) parcel.readParcelableCompat<ActionBlock>() else null

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(publicKeyData)
        dest.writeString(encryptedKey)
        dest.writeString(screenTitle)
        dest.writeNullableParcelable(subtitle)
        dest.writeString(buttonLabel)
        dest.writeNullableParcelable(icon)
        // The concrete class name is written ahead of the object, here and for each list element,
        // so the reading side must consume the same name-then-object pair.
        dest.writeString(cardDescription.javaClass.name)
        dest.writeParcelable(cardDescription, 0)
        // A local copy is taken so the null check and the loop see the same list even though the
        // field is mutable.
        val itemsLocal = items
        if (itemsLocal == null) {
            // -1 marks a null list, which the Parcel constructor reads back as null rather than as
            // an empty list.
            dest.writeInt(-1)
        } else {
            dest.writeInt(itemsLocal.size)
            for (item in itemsLocal) {
                dest.writeString((item.javaClass.name))
                dest.writeParcelable(item, 0)
            }
        }
        val choicesLocal = choices
        if (choicesLocal == null) {
            dest.writeInt(-1)
        } else {
            dest.writeInt(choicesLocal.size)
            for (choice in choicesLocal) {
                dest.writeString((choice.javaClass.name))
                dest.writeParcelable(choice, 0)
            }
        }
        dest.writeNullableParcelable(header)
        dest.writeNullableParcelable(footer)
    }

    /**
     * Runs the superclass checks first, then throws a RuntimeException naming the first required
     * field still unset. The order is publicKeyData, encryptedKey, screenTitle, buttonLabel,
     * cardDescription. Optional fields are never checked.
     */
    final override fun validate() {
        super.validate()
        if (!this::publicKeyData.isInitialized) {
            throw RuntimeException("Required response field publicKeyData of type " +
                    actionTypeName + " is missing")
        }
        if (!this::encryptedKey.isInitialized) {
            throw RuntimeException("Required response field encryptedKey of type " +
                    actionTypeName + " is missing")
        }
        if (!this::screenTitle.isInitialized) {
            throw RuntimeException("Required response field screenTitle of type " +
                    actionTypeName + " is missing")
        }
        if (!this::buttonLabel.isInitialized) {
            throw RuntimeException("Required response field buttonLabel of type " +
                    actionTypeName + " is missing")
        }
        if (!this::cardDescription.isInitialized) {
            throw RuntimeException("Required response field cardDescription of type " +
                    actionTypeName + " is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionViewCardPinResponse> =
            object : Parcelable.Creator<ActionViewCardPinResponse> {
                // Delegates to the Parcel constructor, so reading follows the same field order as
                // writeToParcel.
                override fun createFromParcel(parcel: Parcel): ActionViewCardPinResponse =
                    ActionViewCardPinResponse(parcel)

                override fun newArray(size: Int): Array<ActionViewCardPinResponse?> =
                    arrayOfNulls(size)
            }
    }
}
