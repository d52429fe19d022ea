package o

/** A parcelable model of the server that names itself by its tag (o.ElementErrorAction, o.DebounceData, o.CurrencySpec). */
interface Debug : ParcelableModel {
    var tag: String
}
