package o

/** A reference to a document's image (o.FaceImage); used only as a type. */
interface ImageRef : ParcelableModel
