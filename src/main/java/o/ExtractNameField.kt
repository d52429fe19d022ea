package o

/** The extracted name model of o.ActionListSelectorDialog, a server model it parcels (used only as a type). */
interface ExtractNameField : ParcelableModel
