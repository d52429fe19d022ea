package o

/** The header or footer block of o.ActionViewCardPinResponse, a server model it parcels (used only as a type). */
interface ActionBlock : ParcelableModel
