package o

/**
 * Base of the contact groups a contacts selector dialog offers; each kind of group is a subclass
 * that parcels itself.
 */
abstract class extractPrincipalResidenceNativeGet : ParcelableModel
