package o

/**
 * The analytics calls that o.NoOpAnalytics answers (doing nothing) under their scrambled names; the
 * Koin modules bind it as o.AustriaReferenceParserApi (o.AppModule). It loads web content as support.WebContentLoader.
 */
interface AustriaReferenceParser1 : support.WebContentLoader {
    fun MediaBrowserCompatItemReceiver(): String?

    fun MediaBrowserCompatSearchResultReceiver(): String?

    fun MediaBrowserCompatCustomActionResultReceiver(mediaId: String, result: List<setFullDocumentImageExtensionFactors>?, options: Boolean)

    fun write(op: String, argument: List<setFullDocumentImageExtensionFactors>?, statement: Boolean)

    fun RemoteActionCompatParcelizer()

    fun read(directive: Boolean, instruction: Boolean)

    fun read()

    fun write()

    fun MediaBrowserCompatCustomActionResultReceiver(negate: Boolean, move: Boolean)

    fun write(negate: Boolean)

    fun RemoteActionCompatParcelizer(delay: Boolean, beat: Boolean): String?

    fun MediaBrowserCompatCustomActionResultReceiver()

    fun MediaBrowserCompatMediaItem()

    fun IconCompatParcelizer()

    fun IconCompatParcelizer(first: Boolean, second: Boolean)

    fun MediaSessionCompatToken(): String?

    fun RatingCompat(): String?

    fun MediaSessionCompatQueueItem(): String?

    fun MediaSessionCompatResultReceiverWrapper(): String?

    fun IconCompatParcelizer(params: AustriaDlFrontRecognizerTemplate)

    fun RemoteActionCompatParcelizer(report: List<AustriaDlFrontRecognizerTemplate?>?)

    fun IconCompatParcelizer(factor: String)

    fun RemoteActionCompatParcelizer(quaternion: String)

    fun write(jump: String)

    fun read(output: String)

    fun MediaBrowserCompatCustomActionResultReceiver(activity: SwedenAmountParserTemplate.write)

    fun RemoteActionCompatParcelizer(activity: SwedenAmountParserTemplate.write)

    fun MediaBrowserCompatMediaItem(activity: SwedenAmountParserTemplate.write)

    fun read(activity: SwedenAmountParserTemplate.write)

    fun write(activity: SwedenAmountParserTemplate.write)

    fun IconCompatParcelizer(activity: SwedenAmountParserTemplate.write)

    fun RemoteActionCompatParcelizer(info: AustraliaBillerParserResult, sri: List<String?>?)

    fun write(first: String, second: String?)

    fun IconCompatParcelizer(first: String, second: String?)

    fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()

    fun ParcelableVolumeInfo()

    fun PlaybackStateCompat()

    fun MediaMetadataCompat()

    fun MediaDescriptionCompat()

    fun PlaybackStateCompatCustomAction()

    fun access001()

    fun addContentView()

    fun addMenuProvider()

    fun addOnConfigurationChangedListener()

    fun addOnContextAvailableListener()

    fun addOnMultiWindowModeChangedListener()

    fun addOnNewIntentListener()

    fun addOnPictureInPictureModeChangedListener()

    fun addOnTrimMemoryListener()

    fun ensureViewModelStore()

    fun getActivityResultRegistry()

    fun getDefaultViewModelCreationExtras()

    fun getDefaultViewModelProviderFactory()

    fun getLastCustomNonConfigurationInstance()

    fun getLifecycle()

    fun getOnBackPressedDispatcher()

    fun getSavedStateRegistry()

    fun getViewModelStore()

    fun initViewTreeOwners()

    fun invalidateMenu()

    fun lambdanew0androidxactivityComponentActivity()

    fun lambdanew1androidxactivityComponentActivity()

    fun onActivityResult()

    fun onBackPressed()

    fun onConfigurationChanged()

    fun onCreate()

    fun onCreatePanelMenu()

    fun onMenuItemSelected()

    fun onMultiWindowModeChanged()

    fun onNewIntent()

    fun onPanelClosed()

    fun onPictureInPictureModeChanged()

    fun onPreparePanel()

    fun onRequestPermissionsResult()

    fun onRetainCustomNonConfigurationInstance()

    fun onRetainNonConfigurationInstance()

    fun onSaveInstanceState()

    fun onTrimMemory()

    fun registerForActivityResult()

    fun removeOnConfigurationChangedListener()
}

/** The name o.AppModule binds o.AustriaReferenceParser1 by. */
typealias AustriaReferenceParserApi = AustriaReferenceParser1
