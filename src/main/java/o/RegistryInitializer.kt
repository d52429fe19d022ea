package o

import android.content.Context
import hr.telleza.android.muci.ui.adaptive.elements.AEWebViewPresenter
import o.DpiOptionsUtils
import o.EncodeFullDocumentImagesOptions
import o.EncodedFaceImageResult
import o.SignatureImageOptions
import o.SignatureImageResult
import o.getRightFactor
import o.serializeToArray

/**
 * Registers every definition of this module in order. Singletons go through getRightFactor, and
 * factories are wrapped in EncodeFullDocumentImagesOptions.
 */
object RegistryInitializer : (EncodedFaceImageResult) -> Unit {
    /**
     * Each singleton is written before the read check, so it is registered whether or not eager
     * creation is on.
     */
    override fun invoke(encodedImageOptions: EncodedFaceImageResult) {
        // The lambda returns the CoreServiceImpl object itself, so every resolution yields the
        // same instance.
        getRightFactor(
            SignatureImageOptions(
                SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver() as serializeToArray,
                CoreService::class,
                null,
                { c, p ->
                    CoreServiceImpl
                },
                DpiOptionsUtils.Singleton,
                emptyList()
            )
        ).also {
            encodedImageOptions.write(it)
            // Singletons are also queued for eager creation when the module asks for it.
            if (encodedImageOptions.read) {
                encodedImageOptions.write.add(it)
            }
        }
        // The Context is resolved through c and its result is cast to Context, so a resolution of
        // another type throws ClassCastException.
        getRightFactor(
            SignatureImageOptions(
                SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver() as serializeToArray,
                LocalStore::class,
                null,
                { c, p ->
                    AustraliaAccountParserResult1(c.write(Context::class, null, null) as Context)
                },
                DpiOptionsUtils.Singleton,
                emptyList()
            )
        ).also {
            encodedImageOptions.write(it)
            if (encodedImageOptions.read) {
                encodedImageOptions.write.add(it)
            }
        }
        getRightFactor(
            SignatureImageOptions(
                SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver() as serializeToArray,
                DateParser1::class,
                null,
                { c, p ->
                    DateParserImpl
                },
                DpiOptionsUtils.Singleton,
                emptyList()
            )
        ).also {
            encodedImageOptions.write(it)
            if (encodedImageOptions.read) {
                encodedImageOptions.write.add(it)
            }
        }
        // Factory definitions are only written and never added to the eager-creation list. Each
        // lambda builds a new instance.
        encodedImageOptions.write(
            EncodeFullDocumentImagesOptions(
                SignatureImageOptions(
                    SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver() as serializeToArray,
                    InputValidation.Handler::class,
                    null,
                    { c, p ->
                        InputValidation.Handler()
                    },
                    DpiOptionsUtils.Factory,
                    emptyList()
                )
            )
        )
        // Callers must pass parameters in order: a List at index 0 and a PresenterConfig at index
        // 1. The List cast checks only the container, so wrong element types surface later.
        encodedImageOptions.write(
            EncodeFullDocumentImagesOptions(
                SignatureImageOptions(
                    SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver() as serializeToArray,
                    AEWebViewPresenter.Model::class,
                    null,
                    { c, p ->
                        val list = p.IconCompatParcelizer(
                            0,
                            List::class
                        ) as List<TemplateSource>
                        // A value of another type at index 1 makes this cast throw
                        // ClassCastException.
                        val version = p.IconCompatParcelizer(
                            1,
                            PresenterConfig::class
                        ) as PresenterConfig
                        AEWebViewPresenter.Model(
                            list,
                            version
                        )
                    },
                    DpiOptionsUtils.Factory,
                    emptyList()
                )
            )
        )
        encodedImageOptions.write(
            EncodeFullDocumentImagesOptions(
                SignatureImageOptions(
                    SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver() as serializeToArray,
                    FormHandler::class,
                    null,
                    { c, p ->
                        FormHandler()
                    },
                    DpiOptionsUtils.Factory,
                    emptyList()
                )
            )
        )
        encodedImageOptions.write(
            EncodeFullDocumentImagesOptions(
                SignatureImageOptions(
                    SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver() as serializeToArray,
                    BlinkCardEditActivity1::class,
                    null,
                    { c, p ->
                        BlinkCardEditActivity1()
                    },
                    DpiOptionsUtils.Factory,
                    emptyList()
                )
            )
        )
        // The lambda constructs a new Holder, but as a singleton definition it is registered and
        // queued like the others.
        getRightFactor(
            SignatureImageOptions(
                SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver() as serializeToArray,
                CroatiaAmountParserResult1.Holder::class,
                null,
                { c, p ->
                    CroatiaAmountParserResult1.Holder()
                },
                DpiOptionsUtils.Singleton,
                emptyList()
            )
        ).also {
            encodedImageOptions.write(it)
            if (encodedImageOptions.read) {
                encodedImageOptions.write.add(it)
            }
        }
        // Needs a TemplateSource at parameter index 0, and a value of another type makes the cast
        // throw.
        getRightFactor(
            SignatureImageOptions(
                SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver() as serializeToArray,
                AustraliaBillerParserTemplateResult::class,
                null,
                { c, p ->
                    AustraliaBillerParserTemplateResultImpl(
                        p.IconCompatParcelizer(0, TemplateSource::class) as TemplateSource
                    )
                },
                DpiOptionsUtils.Singleton,
                emptyList()
            )
        ).also {
            encodedImageOptions.write(it)
            if (encodedImageOptions.read) {
                encodedImageOptions.write.add(it)
            }
        }
    }
}
