/*
 * Carries a parcelable response model with six optional fields and one required postExpiredAction,
 * and can be written to and rebuilt from an Android Parcel. The Parcel constructor must read
 * fields in the same order that writeToParcel writes them, after the BaseModel part handled by the
 * super calls. validate adds a check that postExpiredAction was set. The CREATOR companion is how
 * the Android framework rebuilds instances from a Parcel.
 */
package app

import model.CombinedResult

import support.BaseModel

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class AEScreenGenerateCode : BaseModel {
    /**
     * Fixed tag returned by typeName; it is not written to the parcel.
     */
    private val operationType = "AEScreenGenerateCode"

    public final override fun typeName(): String = operationType

    constructor() : super()

    @SuppressWarnings("unchecked")
    constructor(parcelIn: Parcel) : super(parcelIn) {
        // Each optional field is preceded by an int flag: zero means null and no value follows, so
        // nothing more is read for that field.
        val __recognizerResult__exists: Boolean = parcelIn.readInt() != 0
        recognizerResult = if (!__recognizerResult__exists) null else ParcelUtils.readParcelableCompat<RecognizerResult>(parcelIn)
        val __note__exists: Boolean = parcelIn.readInt() != 0
        note = if (!__note__exists) null else parcelIn.readString()
        val __cardValidation__exists: Boolean = parcelIn.readInt() != 0
        cardValidation = if (!__cardValidation__exists) null else ParcelUtils.readParcelableCompat<CardValidation>(parcelIn)
        val __dateOfIssue__exists: Boolean = parcelIn.readInt() != 0
        dateOfIssue = if (!__dateOfIssue__exists) null else ParcelUtils.readParcelableCompat<DateOfIssue>(parcelIn)
        val __imageExtensionFactors__exists: Boolean = parcelIn.readInt() != 0
        imageExtensionFactors = if (!__imageExtensionFactors__exists) null else ParcelUtils.readParcelableCompat<ImageExtensionFactors>(parcelIn)
        val __combinedResult__exists: Boolean = parcelIn.readInt() != 0
        combinedResult = if (!__combinedResult__exists) null else ParcelUtils.readParcelableCompat<CombinedResult>(parcelIn)
        // No flag is read here, because writeToParcel always writes postExpiredAction without one.
        postExpiredAction = ParcelUtils.readParcelableCompat<PostExpiredAction>(parcelIn)
    }

    override fun writeToParcel(dst: Parcel, flags: Int) {
        super.writeToParcel(dst, flags)
        ParcelUtils.writeNullableParcelable(dst, recognizerResult as Parcelable?)
        // This is written inline with the layout the constructor reads: 0 for null, or 1 followed
        // by the string.
        run { val obj: String? = note; if (obj == null) { dst.writeInt(0) } else { dst.writeInt(1); dst.writeString(obj) } }
        ParcelUtils.writeNullableParcelable(dst, cardValidation as Parcelable?)
        ParcelUtils.writeNullableParcelable(dst, dateOfIssue as Parcelable?)
        ParcelUtils.writeNullableParcelable(dst, imageExtensionFactors as Parcelable?)
        ParcelUtils.writeNullableParcelable(dst, combinedResult as Parcelable?)
        // Writes the concrete class name, then the object. Reading postExpiredAction before it is
        // set throws UninitializedPropertyAccessException, so an instance made by the no-arg
        // constructor must have it assigned before it is parcelled.
        run { val obj = postExpiredAction as Parcelable; dst.writeString(obj.javaClass.getName()); dst.writeParcelable(obj, 0) }
    }

    public var recognizerResult: RecognizerResult? = null

    public var note: String? = null

    public var cardValidation: CardValidation? = null

    public var dateOfIssue: DateOfIssue? = null

    public var imageExtensionFactors: ImageExtensionFactors? = null

    public var combinedResult: CombinedResult? = null

    public lateinit var postExpiredAction: PostExpiredAction

    public override fun toString(): String = "AEScreenGenerateCode"

    public final override fun validate() {
        super.validate()
        // Only postExpiredAction is checked; the nullable fields may stay null.
        if (!::postExpiredAction.isInitialized) throw RuntimeException("Required response field postExpiredAction of type AEScreenGenerateCode is missing")
    }

    companion object {
        @JvmField public val CREATOR: Parcelable.Creator<AEScreenGenerateCode> =
        object : Parcelable.Creator<AEScreenGenerateCode> {
            override fun createFromParcel(parcelIn: Parcel): AEScreenGenerateCode {
                return AEScreenGenerateCode(parcelIn)
            }

            override fun newArray(size: Int): Array<AEScreenGenerateCode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
