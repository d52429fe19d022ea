package o

/** What o.ResultRegistrar binds through o.BillerFactoryLambda (o.getDate takes it); used only as a type. */
interface billerCodeNativeGet

/** The application as o.SettingsJsonParser and o.BillerFactoryLambda take it; used only as a type. */
interface populateSessionApplicationData

/** A dependency of o.AustraliaBillerParser1; used only as a type. */
interface accountNativeGet

/** The o.billerCodeNativeGet that o.BillerFactoryLambda makes from its five dependencies. */
class AustraliaBillerParser1(
    val application: populateSessionApplicationData,
    val account: accountNativeGet,
    val templateResult: AustriaReferenceParserTemplateResult,
    val store: BosniaAndHerzegovinaAccountParserTemplateResult,
    val field: Field
) : billerCodeNativeGet
