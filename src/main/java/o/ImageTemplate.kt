package o

/** An image template of a document (o.FaceImage); used only as a type. */
interface ImageTemplate : ParcelableModel
