@file:JvmName("FaceResultHolder")

package o

// Each factory builds its object from the first definition parameter.
val configuredResult: EncodedFaceImageResult =
    EncodedFaceImageResult(false).apply {
        // ReportsPresenter::class is the key; parameter 0 is cast to ReportsView, so any other
        // type throws ClassCastException when the factory runs.
        write(
            EncodeFullDocumentImagesOptions(
                SignatureImageOptions(
                    SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(),
                    ReportsPresenter::class,
                    null,
                    { parameters ->
                        ReportsPresenter(parameters.IconCompatParcelizer(0, ReportsView::class) as ReportsView)
                    },
                    DpiOptionsUtils.Factory,
                    emptyList()
                )
            )
        )
        // The AustriaReferenceParser1 lookup through write runs each time this factory is invoked,
        // not while the block registers it. A result of another type throws ClassCastException.
        write(
            EncodeFullDocumentImagesOptions(
                SignatureImageOptions(
                    SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(),
                    TaskPresenter::class,
                    null,
                    { parameters ->
                        TaskPresenter(
                            parameters.IconCompatParcelizer(0, TaskView::class) as TaskView,
                            write(AustriaReferenceParser1::class, null, null) as AustriaReferenceParser1
                        )
                    },
                    DpiOptionsUtils.Factory,
                    emptyList()
                )
            )
        )
        // Here parameter 0 is cast to AustraliaDlBackRecognizerResult rather than a view type.
        write(
            EncodeFullDocumentImagesOptions(
                SignatureImageOptions(
                    SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(),
                    LogFilePresenter::class,
                    null,
                    { parameters ->
                        LogFilePresenter(
                            parameters.IconCompatParcelizer(0, AustraliaDlBackRecognizerResult::class) as AustraliaDlBackRecognizerResult
                        )
                    },
                    DpiOptionsUtils.Factory,
                    emptyList()
                )
            )
        )
        // This entry passes the same DpiOptionsUtils.Factory and empty list as the entries above;
        // only the key class and the factory differ.
        write(
            EncodeFullDocumentImagesOptions(
                SignatureImageOptions(
                    SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(),
                    ExitInfoPresenter::class,
                    null,
                    { parameters ->
                        ExitInfoPresenter(
                            parameters.IconCompatParcelizer(0, ExitInfoView::class) as ExitInfoView
                        )
                    },
                    DpiOptionsUtils.Factory,
                    emptyList()
                )
            )
        )
    }
