package o

/** The status of o.AEScreenParallax, a server model it parcels (used only as a type). */
interface ParallaxStatus : ParcelableModel
