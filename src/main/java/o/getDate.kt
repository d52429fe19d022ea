/*
 * Builds one Koin module of factory definitions, so each lookup constructs a new object instead of
 * reusing one. Each definition is a BeanDefinition of Kind.Factory under
 * KoinModules.rootScopeQualifier(), wrapped in a FactoryInstanceFactory and passed with the module
 * to KoinModules.index. Some builders take caller-supplied values from the ParametersHolder by
 * position and type. Others ignore those values and pull dependencies or the Android context from
 * the resolving Scope. MediaBrowserCompatCustomActionResultReceiver exposes the finished module.
 */
@file:JvmName("getDate")

package o

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Module built once; each block below registers one factory definition on it.
private val factories: Module = Module(false).also { module ->
    FactoryInstanceFactory(
        BeanDefinition(
            KoinModules.rootScopeQualifier(),
            writeSessionJsonFile::class,
            null,
            { encodedCombinedFullDocumentImageResult: ParametersHolder ->
                writeSessionJsonFile(
                    encodedCombinedFullDocumentImageResult.elementAt(0, doCloseSessions::class),
                    encodedCombinedFullDocumentImageResult.elementAt(1, LegacyBlinkCardRecognizerResult1::class)
                )
            },
            Kind.Factory,
            emptyList()
        )
    ).let { factory ->
        KoinModules.index(module, factory)
        Pair(module, factory)
    }

    // The first parameter has the same type as for writeSessionJsonFile, but the second differs.
    // Callers must pass a doCloseSessions at index 0 and a getEncodedFullDocumentImage at index 1,
    // in that order, or the positional lookup will not match.
    FactoryInstanceFactory(
        BeanDefinition(
            KoinModules.rootScopeQualifier(),
            getSingleFileWithExtension::class,
            null,
            { encodedCombinedFullDocumentImageResult: ParametersHolder ->
                getSingleFileWithExtension(
                    encodedCombinedFullDocumentImageResult.elementAt(0, doCloseSessions::class),
                    encodedCombinedFullDocumentImageResult.elementAt(1, getEncodedFullDocumentImage::class)
                )
            },
            Kind.Factory,
            emptyList()
        )
    ).let { factory ->
        KoinModules.index(module, factory)
        Pair(module, factory)
    }

    FactoryInstanceFactory(
        BeanDefinition(
            KoinModules.rootScopeQualifier(),
            ReportListViewModel::class,
            null,
            { encodedCombinedFullDocumentImageResult: ParametersHolder ->
                val faceImageResult: Scope = this
                // Mixes one caller-supplied value with the Application taken from the scope. It
                // only resolves if Koin was started with an Android context or application.
                ReportListViewModel(
                    encodedCombinedFullDocumentImageResult.elementAt(0, extractFullNameNativeSet::class),
                    faceImageResult.androidApplication()
                )
            },
            Kind.Factory,
            emptyList()
        )
    ).let { factory ->
        KoinModules.index(module, factory)
        Pair(module, factory)
    }

    FactoryInstanceFactory(
        BeanDefinition(
            KoinModules.rootScopeQualifier(),
            buildCrashlyticsNdk::class,
            null,
            { encodedCombinedFullDocumentImageResult: ParametersHolder ->
                buildCrashlyticsNdk(
                    encodedCombinedFullDocumentImageResult.elementAt(0, doCloseSessions::class),
                    encodedCombinedFullDocumentImageResult.elementAt(1, extractInventoryNumberNativeSet::class)
                )
            },
            Kind.Factory,
            emptyList()
        )
    ).let { factory ->
        KoinModules.index(module, factory)
        Pair(module, factory)
    }

    FactoryInstanceFactory(
        BeanDefinition(
            KoinModules.rootScopeQualifier(),
            AustraliaReferenceParser1::class,
            null,
            { _: ParametersHolder ->
                val faceImageResult: Scope = this
                // This builder ignores caller parameters. AustriaReferenceParser1 and
                // billerCodeNativeGet must have their own definitions in the loaded modules, or
                // resolving AustraliaReferenceParser1 fails. The third argument is built fresh
                // from the Android context on every call rather than looked up.
                val austriaReferenceParser1: AustriaReferenceParser1 = faceImageResult.get(AustriaReferenceParser1::class, null, null)
                AustraliaReferenceParser1(
                    austriaReferenceParser1,
                    faceImageResult.get(billerCodeNativeGet::class, null, null),
                    AustraliaBsbParserTemplateResult(faceImageResult.androidContext())
                )
            },
            Kind.Factory,
            emptyList()
        )
    ).let { factory ->
        KoinModules.index(module, factory)
        Pair(module, factory)
    }

    // No arguments are needed, yet Kind.Factory still means each get returns a separate
    // setErrorDialogButton instance.
    FactoryInstanceFactory(
        BeanDefinition(
            KoinModules.rootScopeQualifier(),
            setErrorDialogButton::class,
            null,
            { _: ParametersHolder ->
                setErrorDialogButton()
            },
            Kind.Factory,
            emptyList()
        )
    ).let { factory ->
        KoinModules.index(module, factory)
        Pair(module, factory)
    }

    // Like the definition above, this has a no-argument constructor, and a new instance is made on
    // every resolution.
    FactoryInstanceFactory(
        BeanDefinition(
            KoinModules.rootScopeQualifier(),
            AustraliaAbnParserResult1::class,
            null,
            { _: ParametersHolder ->
                AustraliaAbnParserResult1()
            },
            Kind.Factory,
            emptyList()
        )
    ).let { factory ->
        KoinModules.index(module, factory)
        Pair(module, factory)
    }
}

/**
 * The module is held in a top-level val and built once, when this file's class is initialized.
 * Every call therefore returns the same Module instance, and loading it twice hands Koin the same
 * definitions again.
 */
fun MediaBrowserCompatCustomActionResultReceiver(): Module = factories
