package o

/** The file model that o's models name FileInfo: model.FileInfo. */
typealias FileInfo = model.FileInfo
