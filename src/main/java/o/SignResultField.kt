package o

/** The sign result model of o.ActionListSelectorDialog, a server model it parcels (used only as a type). */
interface SignResultField : ParcelableModel
