package o

/** The lookup of o.ActionWithLogicResponse, a server model it parcels (used only as a type). */
interface LookupAction : ParcelableModel
