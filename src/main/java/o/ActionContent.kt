package o

/** The subtitle or card description of o.ActionViewCardPinResponse, a server model it parcels (used only as a type). */
interface ActionContent : ParcelableModel
