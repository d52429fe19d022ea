package o

import android.content.res.Resources

/** What o.AppModule binds as a singleton through o.ResourcesTemplateFactory (o.BillerFactoryLambda takes it); used only as a type. */
interface AustriaReferenceParserTemplateResult

/** The o.AustriaReferenceParserTemplateResult made on the app's resources. */
class AustriaReferenceParserTemplateResultImpl(val resources: Resources) : AustriaReferenceParserTemplateResult
