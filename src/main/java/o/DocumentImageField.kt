package o

/** The document image model of o.ActionListSelectorDialog, a server model it parcels (used only as a type). */
interface DocumentImageField : ParcelableModel
