package o

// The parcelled parts of o.AEScreenScanCode that exist nowhere else; each is used only as a type.

/**
 * A media item that a scan screen carries in its parcel. (o/MediaItem.java, a generated protobuf message under the
 * same name, stays out of the build as a protobuf-lite copy.)
 */
interface MediaItem : ParcelableModel

/** The result of a front template scan. */
interface FrontTemplateResult : ParcelableModel
