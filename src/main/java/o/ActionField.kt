package o

/** The item or choice field of o.ActionViewCardPinResponse, a server model it parcels (used only as a type). */
interface ActionField : ParcelableModel
