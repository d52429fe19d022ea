package o

/** A parcelled model that o.getDateOfBirth carries (encodeImage); its callers use it only as a type. */
interface encodeFullDocumentImageNativeGet : ParcelableModel
