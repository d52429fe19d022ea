/*
 * Models a navigation action that carries the texts of a PIN dialog, plus optional element lists
 * and templates, and moves them through an Android Parcel. validate enforces that the four
 * lateinit strings are set. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, after the superclass part, and CREATOR lets the platform rebuild
 * instances. Optional values are preceded by an int marker so the reader knows whether a value
 * follows, and lists are preceded by their size, with -1 standing for null.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable

/**
 Response action of type ActionNavigateSignedPIN carrying the texts of a PIN input dialog.
 */
open class ActionNavigateSignedPIN : NavigationAction {

    var label: String? = null

    lateinit var signingMethodKey: String

    /** The dialog title */
    lateinit var dialogTitle: String

    /** The button title */
    lateinit var dialogButton: String

    /**
     * The PIN input label
     */
    lateinit var pinInputLabel: String

    var message: String? = null

    var items: List<ResponseElement>? = null

    var entries: List<ResponseElement>? = null

    var frontTemplate: ResponseElement? = null
    var backTemplate: ResponseAttachment? = null

    /**
     * Superclass checks run first, then each required field is tested in declaration order; the
     * first unset one throws, so the message names only that field.
     */
    final override fun validate() {
        super.validate()

        if (!::signingMethodKey.isInitialized) {
            throw java.lang.RuntimeException("Required response field ${"signingMethodKey"} of type " +
                    "ActionNavigateSignedPIN" +
                    " is missing")
        }

        if (!::dialogTitle.isInitialized) {
            throw java.lang.RuntimeException("Required response field ${"dialogTitle"} of type " +
                    "ActionNavigateSignedPIN" +
                    " is missing")
        }

        if (!::dialogButton.isInitialized) {
            throw java.lang.RuntimeException("Required response field ${"dialogButton"} of type " +
                    "ActionNavigateSignedPIN" +
                    " is missing")
        }

        if (!::pinInputLabel.isInitialized) {
            throw java.lang.RuntimeException("Required response field ${"pinInputLabel"} of type " +
                    "ActionNavigateSignedPIN" +
                    " is missing")
        }
    }

    private val actionName = "ActionNavigateSignedPIN"

    final override val typeName: String get() = actionName

    override fun toString(): String = "ActionNavigateSignedPIN"

    constructor() : super()

    /**
     * Must mirror writeToParcel field by field, since one read out of order shifts every later
     * value. Required strings that come back null are set to an empty string, so a rebuilt
     * instance always passes validate.
     */
    constructor(parcel: Parcel) : super(parcel) {
        // An int flag precedes the optional label: 0 means null, and no string was written for it.
        label = if (parcel.readInt() != 0) {
            parcel.readString()
        } else null

        signingMethodKey = parcel.readString() ?: ""
        dialogTitle = parcel.readString() ?: ""
        dialogButton = parcel.readString() ?: ""
        pinInputLabel = parcel.readString() ?: ""
        message = if (parcel.readInt() != 0) {
            parcel.readString()
        } else null

        // The count separates null from empty: -1 gives null, 0 gives an empty list, and 2 reads
        // two elements.
        val numberOfItems = parcel.readInt()
        items = if (numberOfItems >= 0) {
            val levels: MutableList<ResponseElement> = mutableListOf()
            repeat(numberOfItems) {
                levels.add(parcel.readParcelableCompat<ResponseElement>())
            }
            levels
        } else null

        val numberOfValues = parcel.readInt()
        entries = if (numberOfValues >= 0) {
            val values: MutableList<ResponseElement> = mutableListOf()
            repeat(numberOfValues) {
                values.add(parcel.readParcelableCompat<ResponseElement>())
            }
            values
        } else null

        // Any nonzero int marks a present template, which is read next.
        val numberOfFrontTemplates = parcel.readInt()
        frontTemplate = if (numberOfFrontTemplates != 0) {
            parcel.readParcelableCompat()
        } else null

        val numberOfBackTemplate = parcel.readInt()
        backTemplate = if (numberOfBackTemplate != 0) {
            parcel.readParcelableCompat<ResponseAttachment>()
        } else null
    }

    /**
     * Reading the lateinit strings here throws UninitializedPropertyAccessException if they were
     * never set, so validate should pass before parceling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        if (label != null) {
            parcel.writeInt(1)
            parcel.writeString(label)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(signingMethodKey)
        parcel.writeString(dialogTitle)
        parcel.writeString(dialogButton)
        parcel.writeString(pinInputLabel)
        if (message != null) {
            parcel.writeInt(1)
            parcel.writeString(message)
        } else {
            parcel.writeInt(0)
        }
    
        // Each element is written as its class name followed by the parcelable itself; for
        // example, a two-item list writes 2, then name, element, name, element.
        if (items != null) {
            parcel.writeInt(items!!.size)
            items!!.forEach {
                parcel.writeString(it.javaClass.getName())
                parcel.writeParcelable(it, 0)
            }
        } else {
            parcel.writeInt(-1)
        }

        if (entries != null) {
            parcel.writeInt(entries!!.size)
            entries!!.forEach {
                parcel.writeString(it.javaClass.getName())
                parcel.writeParcelable(it, 0)
            }
        } else {
            parcel.writeInt(-1)
        }

        // The constructor expects an int marker before each template, nonzero when the value
        // follows.
        parcel.writeNullableParcelable(frontTemplate)
        parcel.writeNullableParcelable(backTemplate)
    }

    companion object {

        /**
         * createFromParcel delegates to the Parcel constructor, and newArray returns an array of
         * nulls of the requested size.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ActionNavigateSignedPIN> =
            object : Parcelable.Creator<ActionNavigateSignedPIN> {
                override fun createFromParcel(parcel: Parcel): ActionNavigateSignedPIN = ActionNavigateSignedPIN(parcel)

                override fun newArray(i: Int): Array<ActionNavigateSignedPIN?> = arrayOfNulls(i)
            }

    }
}
