package o

import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration

/**
 * Registers every binding of this module. Each block follows the same pattern, so a new binding
 * should copy the whole block.
 */
internal object AppModuleDeclaration : Function1<EncodedFaceImageResult, Unit> {
    override fun invoke(p1: EncodedFaceImageResult) {
        // Every binding passes null and an empty list and uses DpiOptionsUtils.Singleton. Only the
        // class and the definition object differ.
        val templateResultFactory = getRightFactor(
            SignatureImageOptions(
                SignatureImageResult.read.MediaBrowserCompatCustomActionResultReceiver(),
                BosniaAndHerzegovinaAccountParserTemplateResult::class,
                null,
                BosniaAndHerzegovinaAccountParserTemplateResultDefinition,
                DpiOptionsUtils.Singleton,
                emptyList()
            )
        )
        // The factory is always written into the module. The extra add to p1.write happens only
        // while p1.read is true.
        p1.write(templateResultFactory)
        if (p1.read) {
            p1.write.add(templateResultFactory)
        }
        // The pair is built and discarded. It has no effect on registration.
        Pair(p1, templateResultFactory)

        // Its definition reads back the BosniaAndHerzegovinaAccountParserTemplateResult binding
        // registered above, so that binding must stay.
        val secondaryTemplateResultFactory = getRightFactor(
            SignatureImageOptions(
                SignatureImageResult.read.MediaBrowserCompatCustomActionResultReceiver(),
                SecondaryTemplateResult::class,
                null,
                SecondaryTemplateResultDefinition,
                DpiOptionsUtils.Singleton,
                emptyList()
            )
        )
        p1.write(secondaryTemplateResultFactory)
        if (p1.read) {
            p1.write.add(secondaryTemplateResultFactory)
        }
        Pair(p1, secondaryTemplateResultFactory)

        val accountParserFactory = getRightFactor(
            SignatureImageOptions(
                SignatureImageResult.read.MediaBrowserCompatCustomActionResultReceiver(),
                BosniaAndHerzegovinaAccountParser::class,
                null,
                BosniaAndHerzegovinaAccountParserDefinition,
                DpiOptionsUtils.Singleton,
                emptyList()
            )
        )
        p1.write(accountParserFactory)
        if (p1.read) {
            p1.write.add(accountParserFactory)
        }
        Pair(p1, accountParserFactory)

        // The context looked up for this definition must itself implement
        // InstallerPackageNameProvider, or creation throws.
        val applicationServiceFactory = getRightFactor(
            SignatureImageOptions(
                SignatureImageResult.read.MediaBrowserCompatCustomActionResultReceiver(),
                ApplicationService::class,
                null,
                ApplicationServiceDefinition,
                DpiOptionsUtils.Singleton,
                emptyList()
            )
        )
        p1.write(applicationServiceFactory)
        if (p1.read) {
            p1.write.add(applicationServiceFactory)
        }
        Pair(p1, applicationServiceFactory)

        val austriaReferenceParserFactory = getRightFactor(
            SignatureImageOptions(
                SignatureImageResult.read.MediaBrowserCompatCustomActionResultReceiver(),
                AustriaReferenceParser1::class,
                null,
                AustriaReferenceParser1Definition,
                DpiOptionsUtils.Singleton,
                emptyList()
            )
        )
        p1.write(austriaReferenceParserFactory)
        if (p1.read) {
            p1.write.add(austriaReferenceParserFactory)
        }
        Pair(p1, austriaReferenceParserFactory)

        val accountParserResultFactory = getRightFactor(
            SignatureImageOptions(
                SignatureImageResult.read.MediaBrowserCompatCustomActionResultReceiver(),
                BosniaAndHerzegovinaAccountParserResult::class,
                null,
                BosniaAndHerzegovinaAccountParserResultDefinition,
                DpiOptionsUtils.Singleton,
                emptyList()
            )
        )
        p1.write(accountParserResultFactory)
        if (p1.read) {
            p1.write.add(accountParserResultFactory)
        }
        Pair(p1, accountParserResultFactory)

        // The looked-up context must also be an ApplicationHost for this definition to build.
        val resourceServiceFactory = getRightFactor(
            SignatureImageOptions(
                SignatureImageResult.read.MediaBrowserCompatCustomActionResultReceiver(),
                ResourceService::class,
                null,
                ResourceServiceDefinition,
                DpiOptionsUtils.Singleton,
                emptyList()
            )
        )
        p1.write(resourceServiceFactory)
        if (p1.read) {
            p1.write.add(resourceServiceFactory)
        }
        Pair(p1, resourceServiceFactory)

        // The primary type of this definition is resolved at runtime from encoded arguments
        val complexToFloat = TypedValue.complexToFloat(0)
        // The class is resolved while this declaration runs. A failing lookup aborts the rest of
        // the registrations, and the cast throws ClassCastException if the result is not a Class.
        val componentFactory = getRightFactor(
            SignatureImageOptions(
                SignatureImageResult.read.MediaBrowserCompatCustomActionResultReceiver(),
                (ClassResolver.resolve(
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 2784,
                    (62388 - KeyEvent.keyCodeFromString("")).toChar(),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 19
                ) as Class<*>).kotlin,
                null,
                ComponentProviderDefinition,
                DpiOptionsUtils.Singleton,
                emptyList()
            )
        )
        p1.write(componentFactory)
        if (p1.read) {
            p1.write.add(componentFactory)
        }
        Pair(p1, componentFactory)

        val contextServiceFactory = getRightFactor(
            SignatureImageOptions(
                SignatureImageResult.read.MediaBrowserCompatCustomActionResultReceiver(),
                ContextService::class,
                null,
                ContextServiceDefinition,
                DpiOptionsUtils.Singleton,
                emptyList()
            )
        )
        p1.write(contextServiceFactory)
        if (p1.read) {
            p1.write.add(contextServiceFactory)
        }
        Pair(p1, contextServiceFactory)

        val accountParser1Factory = getRightFactor(
            SignatureImageOptions(
                SignatureImageResult.read.MediaBrowserCompatCustomActionResultReceiver(),
                BosniaAndHerzegovinaAccountParser1::class,
                null,
                BosniaAndHerzegovinaAccountParser1Definition,
                DpiOptionsUtils.Singleton,
                emptyList()
            )
        )
        p1.write(accountParser1Factory)
        if (p1.read) {
            p1.write.add(accountParser1Factory)
        }
        Pair(p1, accountParser1Factory)
    }
}
