/*
 * Holds a collapsible group response whose required closed title and optional card number,
 * subtitle, streets and footnote travel through an Android Parcel. writeToParcel lets the parent
 * write first and then appends each field in a fixed order. The Parcel constructor reads the
 * fields back in that same order after the parent constructor, so any field that is added or moved
 * must change on both sides together. validate checks the parent's rules first and then checks
 * that closedTitle was set.
 */
package model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable
import support.readBooleanCompat
import support.ResponseObject

public open class AEGroupCollapsibleAbstract : ResponseObject {


    /**
     *  Identifier string of this model type
     */
    override val typeName: String = "AEGroupCollapsibleAbstract"

    public var collapsible: Boolean = true

    /**
     * The closed title of this group
     */
    public lateinit var closedTitle: String

    public var cardNumber: CardNumber? = null

    public var subtitle: String? = null

    public var primaryStreet: Street? = null

    public var secondaryStreet: Street? = null

    public var footnote: String? = null

    public constructor() : super() {
        this.collapsible = true
    }

    public constructor(parcel: Parcel) : super(parcel) {
        this.collapsible = parcel.readBooleanCompat()
        // A null string comes back as empty, so closedTitle is always initialized after this
        // constructor and validate will not flag it.
        this.closedTitle = parcel.readString() ?: ""
        this.cardNumber = if (parcel.readInt() != 0) parcel.readParcelableCompat() as CardNumber else null
        // Nullable strings are stored as a 1 or 0 presence int, followed by the string only when
        // the int is 1, matching how subtitle and footnote are written below.
        this.subtitle = if (parcel.readInt() != 0) parcel.readString() else null
        this.primaryStreet = if (parcel.readInt() != 0) parcel.readParcelableCompat() as Street else null
        this.secondaryStreet = if (parcel.readInt() != 0) parcel.readParcelableCompat() as Street else null
        this.footnote = if (parcel.readInt() != 0) parcel.readString() else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        // Parcel.writeBoolean, added in API 29, also stores an int, so both branches put the same
        // 1 or 0 in the stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(this.collapsible)
        } else {
            parcel.writeInt(if (this.collapsible) 1 else 0)
        }
        // Throws if closedTitle was never set, because reading an uninitialized lateinit property
        // fails; call validate first when unsure.
        parcel.writeString(this.closedTitle)

        parcel.writeNullableParcelable(this.cardNumber as Parcelable?)

        this.subtitle?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeNullableParcelable(this.primaryStreet as Parcelable?)

        parcel.writeNullableParcelable(this.secondaryStreet as Parcelable?)

        this.footnote?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun toString(): String {
        return "AEGroupCollapsibleAbstract"
    }

    /**
     * Checks that the required fields have been set.
     */
    override fun validate() {
        super.validate()
        if (!this::closedTitle.isInitialized) {
            throw RuntimeException("Required response field closedTitle of type AEGroupCollapsibleAbstract is missing")
        }
    }

    companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<AEGroupCollapsibleAbstract> = object : Parcelable.Creator<AEGroupCollapsibleAbstract> {

            override fun newArray(size: Int): Array<AEGroupCollapsibleAbstract?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): AEGroupCollapsibleAbstract {
                return AEGroupCollapsibleAbstract(parcel)
            }
        }
    }
}
