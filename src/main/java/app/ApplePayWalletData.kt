/*
 * Wallet card details carried through a Parcel, stacked on top of whatever DigitalWalletData
 * itself parcels. The Parcel constructor lets the superclass read first and then reads five
 * strings, and writeToParcel lets the superclass write first and then writes the same five strings
 * in the same order, so the two must change together. validate runs the superclass checks first
 * and then throws a RuntimeException for the first of the five lateinit fields still unset.
 */
package app

import support.DigitalWalletData

import android.os.Parcel
import android.os.Parcelable

open class ApplePayWalletData : DigitalWalletData {

    var typeName: String = "ApplePayWalletData"
    lateinit var cardNetwork: String
    lateinit var primaryAccountSuffix: String
    lateinit var encryptionScheme: String
    lateinit var cardHolderName: String
    lateinit var localizedDescription: String

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null read back becomes "", so an instance rebuilt from a Parcel always has all five
        // fields set and passes the checks below for them.
        cardNetwork = parcel.readString() ?: ""
        primaryAccountSuffix = parcel.readString() ?: ""
        encryptionScheme = parcel.readString() ?: ""
        cardHolderName = parcel.readString() ?: ""
        localizedDescription = parcel.readString() ?: ""
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<ApplePayWalletData> {
            override fun newArray(size: Int) = arrayOfNulls<ApplePayWalletData>(size)

            override fun createFromParcel(source: Parcel) = ApplePayWalletData(source)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Each lateinit field is read here, so parcelling before all five are set throws
        // UninitializedPropertyAccessException.
        dest.writeString(cardNetwork)
        dest.writeString(primaryAccountSuffix)
        dest.writeString(encryptionScheme)
        dest.writeString(cardHolderName)
        dest.writeString(localizedDescription)
    }

    override fun toString(): String {
        return "ApplePayWalletData"
    }

    /**
     * Fields are checked in declaration order: with both cardNetwork and cardHolderName unset, the
     * message names cardNetwork. Being final, subclasses cannot change these checks.
     */
    final override fun validate() {
        super.validate()

        if (!this::cardNetwork.isInitialized) {
            throw RuntimeException("Required response field cardNetwork of type ApplePayWalletData is missing")
        }

        if (!this::primaryAccountSuffix.isInitialized) {
            throw RuntimeException("Required response field primaryAccountSuffix of type ApplePayWalletData is missing")
        }

        if (!this::encryptionScheme.isInitialized) {
            throw RuntimeException("Required response field encryptionScheme of type ApplePayWalletData is missing")
        }

        if (!this::cardHolderName.isInitialized) {
            throw RuntimeException("Required response field cardHolderName of type ApplePayWalletData is missing")
        }

        if (!this::localizedDescription.isInitialized) {
            throw RuntimeException("Required response field localizedDescription of type ApplePayWalletData is missing")
        }
    }
}
