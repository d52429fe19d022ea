package o

/** The file store that the Koin modules make for BosniaAndHerzegovinaAccountParser: support.CachedFileStorage. */
typealias BosniaAndHerzegovinaAccountParserTemplate = support.CachedFileStorage
