package o

import android.os.Parcel
import android.os.Parcelable

/** The base of the server's picker items (ProductPickerResponse): the adaptive-element model base. */
typealias ItemBase = support.BaseElementModel

/** Base of the server's operations (PostalCodeOperation), each named by its operation type. */
abstract class OperationBase : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    abstract val operationType: String

    open fun validate() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}

/** A text value of a server item (ProductPickerResponse's card number, PlaceOfBirth's lines): a markup text. */
typealias TextValue = MarkupSource

/** The content a product picker item shows. */
interface ProductContent : Parcelable

/** One operation of a PostalCodeOperation. */
interface OperationItem : Parcelable

/** One row of a branch's working hours (PoiWorkingHours). */
interface ResponseItem : Parcelable

/** What a product's details row does when tapped (ProductDetails). */
interface ProductAction

/** The icon at the start of a product's details row (ProductDetails). */
interface ProductIcon

/** An entry of a paged list (PagedResult). */
interface PageEntry

/** A link of a paged list (PagedResult). */
interface PageLink

/** The cursor of a paged list (PagedResult). */
interface PageCursor

/** The server's actions that answer with a response (PinChallengeResponse): the screen actions' base. */
typealias ApiResponse = model.Action

/** One element of a challenge's lists (PinChallengeResponse). */
interface ChallengeElement

/** The challenge's detail item (PinChallengeResponse). */
interface ChallengeDetail
