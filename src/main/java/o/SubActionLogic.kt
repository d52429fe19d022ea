package o

/** A secondary or tertiary logic of o.ActionLogicWrapper, a server model it parcels (used only as a type). */
interface SubActionLogic : ParcelableModel
