package o

/** The parcelable logic model that o.ActionLogicWrapper is: a ParcelableModel. */
typealias ParcelableLogic = ParcelableModel
