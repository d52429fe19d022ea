package o

/** The primary logic of o.ActionLogicWrapper, a server model it parcels (used only as a type). */
interface ActionLogic : ParcelableModel
