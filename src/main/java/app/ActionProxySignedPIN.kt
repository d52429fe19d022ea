/*
 * Holds the parameters of a signed-PIN action: dialog texts, a signing method key, optional notes,
 * two optional template lists, an optional primary template and an optional signature set. It is
 * parcelled after the Action base part, and the constructor must read every field in the exact
 * order writeToParcel writes it. Optional strings and parcelables use a 0/1 presence flag, while
 * the lists use a size of -1 for null. validate is not final, so subclasses may extend it; here it
 * checks the four required strings.
 */
package app

import model.RecognizerTemplate

import model.Action

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class ActionProxySignedPIN : Action {
    private val operationType = "ActionProxySignedPIN"

    /**
     * Left open, unlike the final typeName in ActionPickerOperation, so subclasses can report
     * their own tag.
     */
    public override val typeName: String get() = operationType

    constructor() : super()

    @SuppressWarnings("unchecked")
    constructor(parcelIn: Parcel) : super(parcelIn) {
        val __extraInfo__exists: Boolean = parcelIn.readInt() != 0
        extraInfo = if (!__extraInfo__exists) null else parcelIn.readString()
        // Each of these four required strings falls back to empty when the parcel holds null, so
        // they are always initialized after parcel construction.
        signingMethodKey = parcelIn.readString() ?: ""
        dialogTitle = parcelIn.readString() ?: ""
        dialogButton = parcelIn.readString() ?: ""
        pinInputLabel = parcelIn.readString() ?: ""
        val __extraNote__exists: Boolean = parcelIn.readInt() != 0
        extraNote = if (!__extraNote__exists) null else parcelIn.readString()
        // a negative size stands for a null list
        val __firstTemplates__size: Int = parcelIn.readInt()
        if (__firstTemplates__size >= 0) {
            firstTemplates = mutableListOf()
            // With a size of 2 the range is 0..1 and two templates are read. A size of 0 yields an
            // empty, non-null list.
            for (i in 0..(__firstTemplates__size - 1)) {
                (firstTemplates as MutableList<RecognizerTemplate>).add(ParcelUtils.readParcelableCompat<RecognizerTemplate>(parcelIn))
            }
        }
        // This list is read with the same -1-for-null rule, so an empty list and a null list
        // survive the round trip as different values.
        val __secondTemplates__size: Int = parcelIn.readInt()
        if (__secondTemplates__size >= 0) {
            secondTemplates = mutableListOf()
            for (i in 0..(__secondTemplates__size - 1)) {
                (secondTemplates as MutableList<RecognizerTemplate>).add(ParcelUtils.readParcelableCompat<RecognizerTemplate>(parcelIn))
            }
        }
        val __primaryTemplate__exists: Boolean = parcelIn.readInt() != 0
        primaryTemplate = if (!__primaryTemplate__exists) null else ParcelUtils.readParcelableCompat<RecognizerTemplate>(parcelIn)
        val __signatureSet__exists: Boolean = parcelIn.readInt() != 0
        signatureSet = if (!__signatureSet__exists) null else ParcelUtils.readParcelableCompat<SignatureSet>(parcelIn)
    }

    override fun writeToParcel(dst: Parcel, flags: Int) {
        super.writeToParcel(dst, flags)
        // Uses the same flag layout the constructor reads: 0 for null, or 1 followed by the
        // string.
        run { val obj: String? = extraInfo; if (obj == null) { dst.writeInt(0) } else { dst.writeInt(1); dst.writeString(obj) } }
        // These writes throw UninitializedPropertyAccessException if a required field was never
        // set on an instance made by the no-arg constructor.
        dst.writeString(signingMethodKey)
        dst.writeString(dialogTitle)
        dst.writeString(dialogButton)
        dst.writeString(pinInputLabel)
        run { val obj: String? = extraNote; if (obj == null) { dst.writeInt(0) } else { dst.writeInt(1); dst.writeString(obj) } }
        // A null list is written as size -1 with no entries, which the constructor's negative-size
        // check maps back to null.
        dst.writeInt(firstTemplates?.size ?: -1)
        firstTemplates?.forEach { cell ->
            val obj = cell as Parcelable
            dst.writeString(obj.javaClass.getName())
            dst.writeParcelable(obj, 0)
        }
        dst.writeInt(secondTemplates?.size ?: -1)
        secondTemplates?.forEach { cell ->
            val obj = cell as Parcelable
            dst.writeString(obj.javaClass.getName())
            dst.writeParcelable(obj, 0)
        }
        // The constructor expects an int flag before each of these two values, so both writes must
        // keep that layout.
        ParcelUtils.writeNullableParcelable(dst, primaryTemplate as Parcelable?)
        ParcelUtils.writeNullableParcelable(dst, signatureSet as Parcelable?)
    }

    public var extraInfo: String? = null

    public lateinit var signingMethodKey: String

    public lateinit var dialogTitle: String

    public lateinit var dialogButton: String

    public lateinit var pinInputLabel: String

    public var extraNote: String? = null

    public var firstTemplates: List<RecognizerTemplate>? = null

    public var secondTemplates: List<RecognizerTemplate>? = null

    public var primaryTemplate: RecognizerTemplate? = null

    public var signatureSet: SignatureSet? = null

    public override fun toString(): String = "ActionProxySignedPIN"

    public override fun validate() {
        super.validate()
        if (!::signingMethodKey.isInitialized) throw RuntimeException("Required response field signingMethodKey of type ActionProxySignedPIN is missing")
        if (!::dialogTitle.isInitialized) throw RuntimeException("Required response field dialogTitle of type ActionProxySignedPIN is missing")
        if (!::dialogButton.isInitialized) throw RuntimeException("Required response field dialogButton of type ActionProxySignedPIN is missing")
        if (!::pinInputLabel.isInitialized) throw RuntimeException("Required response field pinInputLabel of type ActionProxySignedPIN is missing")
    }

    companion object {
        @JvmField public val CREATOR: Parcelable.Creator<ActionProxySignedPIN> =
        object : Parcelable.Creator<ActionProxySignedPIN> {
            override fun createFromParcel(parcelIn: Parcel): ActionProxySignedPIN {
                return ActionProxySignedPIN(parcelIn)
            }

            override fun newArray(size: Int): Array<ActionProxySignedPIN?> {
                return arrayOfNulls(size)
            }
        }
    }
}
