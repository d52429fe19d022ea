package o

/** A server response that is parcelled field by field (o.EncryptionInfo). */
interface ParcelableResponse : ParcelableModel
