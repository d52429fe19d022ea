package o

/** A parcelable list element (o.ImageData); used only as a type. */
interface ListElement : ParcelableModel
