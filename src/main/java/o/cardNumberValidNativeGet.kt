package o

/**
 * Base of the texts the server sends inside its models (a dialog's header and footer, a field's
 * text); each kind of text is a subclass that parcels itself.
 */
abstract class cardNumberValidNativeGet : ParcelableModel
