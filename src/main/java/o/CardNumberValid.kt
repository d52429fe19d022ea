package o

/** The card of o.CurrencySpec, a server model it parcels (used only as a type). */
interface CardNumberValid : ParcelableModel
