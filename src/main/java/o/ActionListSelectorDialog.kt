/*
 * Describes a dialog response that asks the user to pick from a list. It carries a title, a select
 * label, optional document-image, sign-result and extract-name fields, a retry limit and an
 * optional note. It parcels its own fields after the ResponseBase part, and the Parcel constructor
 * must read them back in the same order with the same presence flags. validate requires that both
 * labels have been assigned.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable

public open class ActionListSelectorDialog : ResponseBase {
    private val typeLabel = "ActionListSelectorDialog"
    public lateinit var dialogTitle: String
    public lateinit var selectLabel: String
    @JvmField
    public var documentImage: DocumentImageField? = null
    /**
     * The default of 10 applies only to instances built with the no-arg constructor, because the
     * Parcel constructor overwrites it with the value that was written.
     */
    @JvmField
    public var maxRetries: Int = 10
    @JvmField
    public var signResult: SignResultField? = null
    @JvmField
    public var extractName: ExtractNameField? = null
    @JvmField
    public var note: String? = null

    public constructor() : super()

    public constructor(parcel: Parcel) : super(parcel) {
        // A null read becomes an empty string, so an unparceled instance always has both labels
        // initialized and passes the validate checks for them.
        this.dialogTitle = parcel.readString().orEmpty()
        this.selectLabel = parcel.readString().orEmpty()
        this.documentImage = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null
        this.maxRetries = parcel.readInt()
        this.signResult = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null
        this.extractName = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null
        this.note = if (parcel.readInt() != 0) parcel.readString() else null
    }

    public final override fun typeName(): String = typeLabel

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(dialogTitle)
        parcel.writeString(selectLabel)
        parcel.writeNullableParcelable(documentImage)
        parcel.writeInt(maxRetries)
        parcel.writeNullableParcelable(signResult)
        parcel.writeNullableParcelable(extractName)
        // Unlike the other optional fields, note writes its own presence flag: 1 and then the
        // string, or a lone 0 when null. It does not go through writeNullableParcelable.
        note?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)
    }

    public override fun toString(): String = typeLabel

    public final override fun validate() {
        super.validate()
        if (!::dialogTitle.isInitialized) throw RuntimeException("Required response field dialogTitle of type ActionListSelectorDialog is missing")
        if (!::selectLabel.isInitialized) throw RuntimeException("Required response field selectLabel of type ActionListSelectorDialog is missing")
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActionListSelectorDialog> = object :
            Parcelable.Creator<ActionListSelectorDialog> {
            public override fun createFromParcel(parcel: Parcel) =
                ActionListSelectorDialog(parcel)

            public override fun newArray(size: Int) = arrayOfNulls<ActionListSelectorDialog>(size)
        }
    }
}
