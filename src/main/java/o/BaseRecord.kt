package o

/** The screen model base as o.AEScreenParallax names it: o.BaseEntity. */
typealias BaseRecord = BaseEntity
