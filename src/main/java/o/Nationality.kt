package o

/** The nationality entry of o.AEScreenParallax, a server model it parcels (used only as a type). */
interface Nationality : ParcelableModel
