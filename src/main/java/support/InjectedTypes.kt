package support

/** What FieldInjector resolves from Koin. */
interface Field

/** What IbanParserTemplateInjector resolves from Koin. */
interface IbanParserTemplateResult

/** What SessionProviderInjector resolves from Koin. */
interface SessionProvider
