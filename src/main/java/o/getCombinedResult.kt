package o

/**
 * Base of the images the server sends inside its models (a dialog's action and extra item, a tree
 * picker's image); each kind of image is a subclass that parcels itself.
 */
abstract class getCombinedResult : ParcelableModel
