package o

/** The icon of o.ActionViewCardPinResponse, a server model it parcels (used only as a type). */
interface ActionImage : ParcelableModel
