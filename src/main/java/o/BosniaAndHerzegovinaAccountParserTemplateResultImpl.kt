package o

/** The settings store that the Koin modules make for BosniaAndHerzegovinaAccountParserTemplateResult: o.AccountPreferences. */
internal typealias BosniaAndHerzegovinaAccountParserTemplateResultImpl = AccountPreferences
