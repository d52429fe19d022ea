@file:JvmName("getDate")

package o

// Module built once; each block below registers one factory definition on it.
private val result: EncodedFaceImageResult = EncodedFaceImageResult(false).also { module ->
    EncodeFullDocumentImagesOptions(
        SignatureImageOptions(
            SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(),
            writeSessionJsonFile::class,
            null,
            { _: FaceImageResult, encodedCombinedFullDocumentImageResult: EncodedCombinedFullDocumentImageResult ->
                writeSessionJsonFile(
                    encodedCombinedFullDocumentImageResult.IconCompatParcelizer(0, doCloseSessions::class),
                    encodedCombinedFullDocumentImageResult.IconCompatParcelizer(1, LegacyBlinkCardRecognizerResult1::class)
                )
            },
            DpiOptionsUtils.Factory,
            emptyList()
        )
    ).let { factory ->
        module.write(factory)
        // Arguments are taken by position from the second lambda parameter: index 0 is read as
        // doCloseSessions and index 1 as LegacyBlinkCardRecognizerResult1, so callers must supply
        // the values in that order.
        Pair(module, factory)
    }

    // Same positional scheme: index 0 as doCloseSessions again, index 1 as
    // getEncodedFullDocumentImage.
    EncodeFullDocumentImagesOptions(
        SignatureImageOptions(
            SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(),
            getSingleFileWithExtension::class,
            null,
            { _: FaceImageResult, encodedCombinedFullDocumentImageResult: EncodedCombinedFullDocumentImageResult ->
                getSingleFileWithExtension(
                    encodedCombinedFullDocumentImageResult.IconCompatParcelizer(0, doCloseSessions::class),
                    encodedCombinedFullDocumentImageResult.IconCompatParcelizer(1, getEncodedFullDocumentImage::class)
                )
            },
            DpiOptionsUtils.Factory,
            emptyList()
        )
    ).let { factory ->
        module.write(factory)
        Pair(module, factory)
    }

    // Only index 0 comes from the call-time values. The second constructor argument comes from
    // HongKongIdFrontRecognizer1.androidContext on the first lambda parameter, so one positional
    // value is enough.
    EncodeFullDocumentImagesOptions(
        SignatureImageOptions(
            SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(),
            flushScheduledReportsIfAble::class,
            null,
            { faceImageResult: FaceImageResult, encodedCombinedFullDocumentImageResult: EncodedCombinedFullDocumentImageResult ->
                flushScheduledReportsIfAble(
                    encodedCombinedFullDocumentImageResult.IconCompatParcelizer(0, extractFullNameNativeSet::class),
                    HongKongIdFrontRecognizer1.androidContext(faceImageResult)
                )
            },
            DpiOptionsUtils.Factory,
            emptyList()
        )
    ).let { factory ->
        module.write(factory)
        Pair(module, factory)
    }

    // Index 0 is doCloseSessions, shared with the first two definitions, and index 1 is read as
    // extractInventoryNumberNativeSet.
    EncodeFullDocumentImagesOptions(
        SignatureImageOptions(
            SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(),
            buildCrashlyticsNdk::class,
            null,
            { _: FaceImageResult, encodedCombinedFullDocumentImageResult: EncodedCombinedFullDocumentImageResult ->
                buildCrashlyticsNdk(
                    encodedCombinedFullDocumentImageResult.IconCompatParcelizer(0, doCloseSessions::class),
                    encodedCombinedFullDocumentImageResult.IconCompatParcelizer(1, extractInventoryNumberNativeSet::class)
                )
            },
            DpiOptionsUtils.Factory,
            emptyList()
        )
    ).let { factory ->
        module.write(factory)
        Pair(module, factory)
    }

    // This definition takes no call-time values. Its dependencies are looked up by type on the
    // first lambda parameter, with null for both trailing arguments of write.
    EncodeFullDocumentImagesOptions(
        SignatureImageOptions(
            SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(),
            AustraliaReferenceParser1::class,
            null,
            { faceImageResult: FaceImageResult, _: EncodedCombinedFullDocumentImageResult ->
                val austriaReferenceParser1 = faceImageResult.write(AustriaReferenceParser1::class, null, null)
                // AustraliaBsbParserTemplateResult is built new here rather than looked up, from
                // the same androidContext lookup used by the third definition.
                AustraliaReferenceParser1(
                    austriaReferenceParser1,
                    faceImageResult.write(billerCodeNativeGet::class, null, null),
                    AustraliaBsbParserTemplateResult(HongKongIdFrontRecognizer1.androidContext(faceImageResult))
                )
            },
            DpiOptionsUtils.Factory,
            emptyList()
        )
    ).let { factory ->
        module.write(factory)
        Pair(module, factory)
    }

    // setErrorDialogButton and AustraliaAbnParserResult1 take no arguments, so both lambdas ignore
    // both parameters.
    EncodeFullDocumentImagesOptions(
        SignatureImageOptions(
            SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(),
            setErrorDialogButton::class,
            null,
            { _: FaceImageResult, _: EncodedCombinedFullDocumentImageResult ->
                setErrorDialogButton()
            },
            DpiOptionsUtils.Factory,
            emptyList()
        )
    ).let { factory ->
        module.write(factory)
        Pair(module, factory)
    }

    EncodeFullDocumentImagesOptions(
        SignatureImageOptions(
            SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(),
            AustraliaAbnParserResult1::class,
            null,
            { _: FaceImageResult, _: EncodedCombinedFullDocumentImageResult ->
                AustraliaAbnParserResult1()
            },
            DpiOptionsUtils.Factory,
            emptyList()
        )
    ).let { factory ->
        module.write(factory)
        Pair(module, factory)
    }
}

/**
 * Every call returns the same module. The registrations above run once, when this file's class is
 * initialised.
 */
fun MediaBrowserCompatCustomActionResultReceiver(): EncodedFaceImageResult = result
