package o

/** The item of o.CurrencySpec, a server model it parcels (used only as a type). */
interface IdFrontResult : ParcelableModel
