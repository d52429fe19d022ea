package o

/** The address model that o's parcelable models name Street: model.Street. */
typealias Street = model.Street
