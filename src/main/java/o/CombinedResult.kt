package o

/** The combined scan result a model carries, as o's models name it: model.CombinedResult. */
typealias CombinedResult = model.CombinedResult
