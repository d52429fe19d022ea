package o

/** The app's locale that the Koin modules make for BosniaAndHerzegovinaAccountParser1: support.AppLocaleProvider. */
typealias BosniaAndHerzegovinaAccountParser1Impl = support.AppLocaleProvider
