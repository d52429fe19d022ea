package o

/**
 * The settings store under the second name o.AppModuleDeclaration binds it by (o.SecondaryTemplateResultDefinition
 * casts the BosniaAndHerzegovinaAccountParserTemplateResult binding, o.AccountPreferences, to it): o.AccountStore.
 */
typealias SecondaryTemplateResult = AccountStore
