package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable
import support.BaseModel
import support.DigitalWalletData
import o.ActionNavigateData
import o.PublicRefreshAction
import o.MarkupSource

open class DigitalWallet : BaseModel {
    private val responseType = "AEDigitalWallet"

    var header: ActionNavigateData? = null

    var footer: ActionNavigateData? = null

    lateinit var digitalWalletData: DigitalWalletData

    var templates: List<WalletTemplate>? = null

    var action: PublicRefreshAction? = null

    /** The row's label for the first account, and for the other one. */
    @JvmField var firstLabel: MarkupSource? = null

    @JvmField var secondaryLabel: MarkupSource? = null

    /** The card the wallet element offers to Google Pay. */
    var card = Card()

    /** The analytics action of adding the card to the wallet. */
    var analyticsAction = ""

    /**
     * A card as the wallet knows it: its masked number, id, token service provider key ("tp/..."), the ids of its
     * tokens, the analytics event of opening its token, and the request that fetches its provisioning data.
     */
    class Card {
        var maskedPan = ""
        var cardId = ""
        var tokenProvider = ""
        var tokenIds: List<String> = emptyList()
        var analyticsEvent = ""
        var provisioningRequest = ProvisioningRequest()
    }

    /** The bank's call (action) and its parameters. */
    class ProvisioningRequest(var action: String = "", var parameters: List<rpc.DataItem>? = null)

    final override fun typeName(): String = responseType

    override fun toString(): String = responseType

    final override fun validate() {
        super.validate()
        if (!this::digitalWalletData.isInitialized) throw RuntimeException("Required response field digitalWalletData of type AEDigitalWallet is missing")
    }

    constructor() : super()

    constructor(inParcel: Parcel) : super(inParcel) {
        val s1 = inParcel.readInt(); if (s1 != 0) this.header = inParcel.readParcelableCompat()
        if (inParcel.readInt() != 0) this.footer = inParcel.readParcelableCompat()
        this.digitalWalletData = inParcel.readParcelableCompat()
        // A count of -1 leaves templates null, while 0 yields an empty list, so null and empty
        // stay distinct across the round trip.
        val m1 = inParcel.readInt(); if (m1 >= 0) {
            this.templates = mutableListOf<WalletTemplate>().also { l ->
                for (i in 0 until m1) l.add(inParcel.readParcelableCompat())
            }
        }
        if (inParcel.readInt() != 0) this.action = inParcel.readParcelableCompat()
        if (inParcel.readInt() != 0) this.firstLabel = inParcel.readParcelableCompat()
        if (inParcel.readInt() != 0) this.secondaryLabel = inParcel.readParcelableCompat()
    }

    /**
     * digitalWalletData is lateinit, so writing an instance that never had it set throws.
     */
    override fun writeToParcel(dest: Parcel, flag: Int) {
        super.writeToParcel(dest, flag)
        dest.writeNullableParcelable(this.header)
        dest.writeNullableParcelable(this.footer)
        // the concrete class name goes first so the reader can restore the right type
        val walletData = this.digitalWalletData
        dest.writeString(walletData.javaClass.name)
        dest.writeParcelable(walletData, 0)
        // Writes -1 for null. Otherwise it writes the size, then each item as class name followed
        // by parcel. For example, two templates give 2, name, data, name, data.
        val l1 = this.templates; dest.writeInt(l1?.size ?: -1); if (l1 != null) for (item in l1) {
            dest.writeString(item.javaClass.name)
            dest.writeParcelable(item, 0)
        }
        dest.writeNullableParcelable(this.action)
        dest.writeNullableParcelable(this.firstLabel)
        dest.writeNullableParcelable(this.secondaryLabel)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DigitalWallet> = object : Parcelable.Creator<DigitalWallet> {
            override fun createFromParcel(inParcel: Parcel) = DigitalWallet(inParcel)
            override fun newArray(size: Int) = arrayOfNulls<DigitalWallet>(size)
        }
    }
}
