package o

// Module with one factory definition per type, each resolving its dependencies from the scope
val result: EncodedFaceImageResult = EncodedFaceImageResult(false).also {
	// Parameter 0 must be a Boolean; SessionRepository is resolved from the scope, not passed in.
	it.write(EncodeFullDocumentImagesOptions(SignatureImageOptions(SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(), SessionViewModel::class, null, { scope: FaceImageResult, params: EncodedCombinedFullDocumentImageResult ->
		SessionViewModel(params.IconCompatParcelizer<Boolean>(0, Boolean::class), scope.write(SessionRepository::class, null, null))
	}, DpiOptionsUtils.Factory, emptyList())))
	// The SessionViewModel comes from the caller's parameters at index 0, not from the scope, so
	// every request for this type must supply it.
	it.write(EncodeFullDocumentImagesOptions(SignatureImageOptions(SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(), SessionStepViewModel::class, null, { _: FaceImageResult, params: EncodedCombinedFullDocumentImageResult ->
		SessionStepViewModel(params.IconCompatParcelizer<SessionViewModel>(0, SessionViewModel::class))
	}, DpiOptionsUtils.Factory, emptyList())))
	// No parameters are read; ImageSource must be resolvable from the scope.
	it.write(EncodeFullDocumentImagesOptions(SignatureImageOptions(SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(), ImageSourceViewModel::class, null, { scope: FaceImageResult, _: EncodedCombinedFullDocumentImageResult ->
		ImageSourceViewModel(scope.write(ImageSource::class, null, null))
	}, DpiOptionsUtils.Factory, emptyList())))
	it.write(EncodeFullDocumentImagesOptions(SignatureImageOptions(SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(), ImageViewModel::class, null, { scope: FaceImageResult, _: EncodedCombinedFullDocumentImageResult ->
		ImageViewModel(scope.write(ImageSource::class, null, null), scope.write(ImageRepository::class, null, null))
	}, DpiOptionsUtils.Factory, emptyList())))
	// The three flags are read by position 0, 1 and 2 and share one type, so passing them in
	// another order still compiles but hands each value to the wrong constructor argument.
	it.write(EncodeFullDocumentImagesOptions(SignatureImageOptions(SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(), ImageOptionsViewModel::class, null, { scope: FaceImageResult, params: EncodedCombinedFullDocumentImageResult ->
		ImageOptionsViewModel(params.IconCompatParcelizer<Boolean>(0, Boolean::class), params.IconCompatParcelizer(1, Boolean::class), params.IconCompatParcelizer(2, Boolean::class), scope.write(ImageRepository::class, null, null), scope.write(ImageSource::class, null, null))
	}, DpiOptionsUtils.Factory, emptyList())))
	// The caller must pass a Boolean, a String and a ResultArgs at indices 0, 1 and 2, in that
	// order.
	it.write(EncodeFullDocumentImagesOptions(SignatureImageOptions(SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(), ResultViewModel::class, null, { scope: FaceImageResult, params: EncodedCombinedFullDocumentImageResult ->
		ResultViewModel(params.IconCompatParcelizer(0, Boolean::class), params.IconCompatParcelizer(1, String::class), params.IconCompatParcelizer(2, ResultArgs::class), scope.write(ResultRepository::class, null, null))
	}, DpiOptionsUtils.Factory, emptyList())))
	// The ResultArgs must be passed at index 0; the repository comes from the scope.
	it.write(EncodeFullDocumentImagesOptions(SignatureImageOptions(SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(), ResultDetailsViewModel::class, null, { scope: FaceImageResult, params: EncodedCombinedFullDocumentImageResult ->
		ResultDetailsViewModel(params.IconCompatParcelizer(0, ResultArgs::class), scope.write(ResultRepository::class, null, null))
	}, DpiOptionsUtils.Factory, emptyList())))
	// Both the scope and the parameters are ignored, so this builds without any registered
	// dependency.
	it.write(EncodeFullDocumentImagesOptions(SignatureImageOptions(SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(), InfoViewModel::class, null, { _: FaceImageResult, _: EncodedCombinedFullDocumentImageResult ->
		InfoViewModel()
	}, DpiOptionsUtils.Factory, emptyList())))
	it.write(EncodeFullDocumentImagesOptions(SignatureImageOptions(SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(), ImageListViewModel::class, null, { scope: FaceImageResult, _: EncodedCombinedFullDocumentImageResult ->
		ImageListViewModel(scope.write(ImageRepository::class, null, null))
	}, DpiOptionsUtils.Factory, emptyList())))
	it.write(EncodeFullDocumentImagesOptions(SignatureImageOptions(SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(), HistoryViewModel::class, null, { scope: FaceImageResult, _: EncodedCombinedFullDocumentImageResult ->
		HistoryViewModel(scope.write(HistoryRepository::class, null, null))
	}, DpiOptionsUtils.Factory, emptyList())))
}
