package o

// The interface that o.PlatformEventTable implements, written from that file (the only one that names it).
// Its companion `write` stands for the hidden dispatch that the first commit lacks: each member that
// PlatformEventTable calls is here, decodes nothing and throws; a run through PlatformEventTable ends here.
interface TrimEvents {
    fun ComponentActivity3(): Boolean?
    fun IconCompatParcelizer(): Boolean?
    fun Keep(): Int?
    fun MediaBrowserCompatCustomActionResultReceiver(): Boolean?
    fun MediaBrowserCompatItemReceiver(): Boolean?
    fun MediaBrowserCompatMediaItem(): Boolean?
    fun MediaBrowserCompatSearchResultReceiver(): Boolean?
    fun MediaDescriptionCompat(): Boolean?
    fun MediaMetadataCompat(): Boolean?
    fun MediaSessionCompatQueueItem(): Boolean?
    fun MediaSessionCompatResultReceiverWrapper(): Boolean?
    fun MediaSessionCompatToken(): Boolean?
    fun ParcelableVolumeInfo(): Int?
    fun RatingCompat(): Boolean?
    fun RemoteActionCompatParcelizer(): Boolean?
    fun access001(): Boolean?
    fun addContentView(): Boolean?
    fun addMenuProvider(): Boolean?
    fun addOnContextAvailableListener(): Int?
    fun addOnMultiWindowModeChangedListener(): Boolean?
    fun addOnNewIntentListener(): String?
    fun addOnPictureInPictureModeChangedListener(): Boolean?
    fun addOnTrimMemoryListener(): Boolean?
    fun attachBaseContext(): String?
    fun closeOptionsMenu(): Boolean?
    fun dispatchKeyEvent(): Boolean?
    fun findViewById(): Boolean?
    fun getActivityResultRegistry(): Boolean?
    fun getDefaultViewModelCreationExtras(): Boolean?
    fun getDelegate(): Boolean?
    fun getDrawerToggleDelegate(): Boolean?
    fun getLastCustomNonConfigurationInstance(): Boolean?
    fun getLifecycle(): Boolean?
    fun getResources(): Boolean?
    fun getSavedStateRegistry(): Boolean?
    fun getSupportActionBar(): String?
    fun getViewModelStore(): Int?
    fun initDelegate(): Boolean?
    fun initViewTreeOwners(): Boolean?
    fun invalidateMenu(): Boolean?
    fun invalidateOptionsMenu(): Boolean?
    fun lambdanew1androidxactivityComponentActivity(): Boolean?
    fun onBackPressed(): String?
    fun onConfigurationChanged(): Boolean?
    fun onContentChanged(): Boolean?
    fun onCreate(): String?
    fun onCreateSupportNavigateUpTaskStack(): Boolean?
    fun onDestroy(): Boolean?
    fun `onKeyDown$69ebd63b`(): Enum<*>?
    fun onLocalesChanged(): Boolean?
    fun onMenuItemSelected(): List<String>?
    fun onMenuOpened(): Boolean?
    fun onNewIntent(): ClassInfo?
    fun onNightModeChanged(): Boolean?
    fun onPictureInPictureModeChanged(): Double?
    fun onPostCreate(): Boolean?
    fun onPostResume(): Boolean?
    fun onPreparePanel(): String?
    fun onPrepareSupportNavigateUpTaskStack(): Boolean?
    fun onRequestPermissionsResult(): Boolean?
    fun onRetainCustomNonConfigurationInstance(): Boolean?
    fun onRetainNonConfigurationInstance(): String?
    fun onStart(): Boolean?
    fun onStop(): Boolean?
    fun onSupportActionModeFinished(): Boolean?
    fun onSupportActionModeStarted(): Boolean?
    fun onSupportContentChanged(): Boolean?
    fun performMenuItemShortcut(): Boolean?
    fun read(): Boolean?
    fun registerForActivityResult(): Boolean?
    fun removeMenuProvider(): Boolean?
    fun removeOnConfigurationChangedListener(): Boolean?
    fun removeOnContextAvailableListener(): Boolean?
    fun removeOnPictureInPictureModeChangedListener(): Boolean?
    fun removeOnTrimMemoryListener(): String?
    fun reportFullyDrawn(): Boolean?
    fun setContentView(): Boolean?
    fun setSupportActionBar(): String?
    fun write(): Boolean?
    fun getOnBackPressedDispatcher(): List<String>?
    fun onActivityResult(): String?
    fun onCreatePanelMenu(): String?
    fun onMultiWindowModeChanged(): Utils1?
    fun removeOnNewIntentListener(): Boolean?
    fun ensureViewModelStore(): List<String>?
    fun getMenuInflater(): Boolean?
    fun getSupportParentActivityIntent(): Boolean?
    fun setHasDecor(): String?
    fun OnBackPressedDispatcherLifecycleOnBackPressedCancellable(): Boolean?
    fun ComponentActivity4(): Boolean?
    fun ImmLeaksCleaner(): Boolean?
    fun ComponentActivity5(): Boolean?
    fun ActivityResultRegistry1(): Boolean?
    fun startIntentSenderForResult(): Boolean?
    fun startActivityForResult(): Boolean?
    fun removeOnMultiWindowModeChangedListener(): Boolean?
    fun onTrimMemory(): Boolean?
    fun peekAvailableContext(): Boolean?
    fun onSaveInstanceState(): Boolean?
    fun onPanelClosed(): Double?
    fun lambdanew0androidxactivityComponentActivity(): String?
    fun getDefaultViewModelProviderFactory(): Boolean?
    fun addOnConfigurationChangedListener(): Boolean?
    fun PlaybackStateCompat(): Boolean?
    fun PlaybackStateCompatCustomAction(): Boolean?
    fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(): Boolean?

    companion object write {
        private fun missing(): Nothing = throw UnsupportedOperationException("TrimEvents.write: hidden dispatch not in the first commit")

        @JvmStatic fun IconCompatParcelizer(): Nothing = missing()
        @JvmStatic fun IconCompatParcelizer(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun MediaBrowserCompatCustomActionResultReceiver(): Nothing = missing()
        @JvmStatic fun MediaBrowserCompatCustomActionResultReceiver(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun MediaBrowserCompatItemReceiver(): Nothing = missing()
        @JvmStatic fun MediaBrowserCompatMediaItem(): Nothing = missing()
        @JvmStatic fun MediaBrowserCompatMediaItem(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun MediaBrowserCompatSearchResultReceiver(): Nothing = missing()
        @JvmStatic fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(): Nothing = missing()
        @JvmStatic fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun MediaDescriptionCompat(): Nothing = missing()
        @JvmStatic fun MediaDescriptionCompat(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun MediaMetadataCompat(): Nothing = missing()
        @JvmStatic fun MediaMetadataCompat(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun MediaSessionCompatQueueItem(): Nothing = missing()
        @JvmStatic fun MediaSessionCompatQueueItem(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun MediaSessionCompatResultReceiverWrapper(): Nothing = missing()
        @JvmStatic fun MediaSessionCompatToken(): Nothing = missing()
        @JvmStatic fun MediaSessionCompatToken(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun ParcelableVolumeInfo(): Nothing = missing()
        @JvmStatic fun ParcelableVolumeInfo(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun PlaybackStateCompat(): Nothing = missing()
        @JvmStatic fun PlaybackStateCompat(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun PlaybackStateCompatCustomAction(): Nothing = missing()
        @JvmStatic fun PlaybackStateCompatCustomAction(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun RatingCompat(): Nothing = missing()
        @JvmStatic fun RatingCompat(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun RemoteActionCompatParcelizer(): Nothing = missing()
        @JvmStatic fun RemoteActionCompatParcelizer(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun access001(): Nothing = missing()
        @JvmStatic fun access001(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun addContentView(): Nothing = missing()
        @JvmStatic fun addContentView(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun addMenuProvider(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun addOnConfigurationChangedListener(): Nothing = missing()
        @JvmStatic fun addOnConfigurationChangedListener(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun addOnContextAvailableListener(): Nothing = missing()
        @JvmStatic fun addOnContextAvailableListener(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun addOnMultiWindowModeChangedListener(): Nothing = missing()
        @JvmStatic fun addOnMultiWindowModeChangedListener(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun addOnNewIntentListener(): Nothing = missing()
        @JvmStatic fun addOnNewIntentListener(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun addOnPictureInPictureModeChangedListener(): Nothing = missing()
        @JvmStatic fun addOnTrimMemoryListener(): Nothing = missing()
        @JvmStatic fun addOnTrimMemoryListener(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun ensureViewModelStore(): Nothing = missing()
        @JvmStatic fun ensureViewModelStore(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun getActivityResultRegistry(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun getDefaultViewModelCreationExtras(): Nothing = missing()
        @JvmStatic fun getDefaultViewModelProviderFactory(): Nothing = missing()
        @JvmStatic fun getDefaultViewModelProviderFactory(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun getLifecycle(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun getOnBackPressedDispatcher(): Nothing = missing()
        @JvmStatic fun getOnBackPressedDispatcher(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun getSavedStateRegistry(): Nothing = missing()
        @JvmStatic fun getSavedStateRegistry(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun getViewModelStore(): Nothing = missing()
        @JvmStatic fun initViewTreeOwners(): Nothing = missing()
        @JvmStatic fun initViewTreeOwners(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun invalidateMenu(): Nothing = missing()
        @JvmStatic fun invalidateMenu(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun lambdanew0androidxactivityComponentActivity(): Nothing = missing()
        @JvmStatic fun lambdanew0androidxactivityComponentActivity(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun lambdanew1androidxactivityComponentActivity(): Nothing = missing()
        @JvmStatic fun lambdanew1androidxactivityComponentActivity(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun onActivityResult(): Nothing = missing()
        @JvmStatic fun onActivityResult(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun onBackPressed(): Nothing = missing()
        @JvmStatic fun onConfigurationChanged(): Nothing = missing()
        @JvmStatic fun onConfigurationChanged(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun onCreate(): Nothing = missing()
        @JvmStatic fun onCreate(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun onCreatePanelMenu(): Nothing = missing()
        @JvmStatic fun onPanelClosed(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun onPictureInPictureModeChanged(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun onPreparePanel(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun onRequestPermissionsResult(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun read(args: Array<Any?>, i: Int, i1: Int, i2: Int): Nothing = missing()
        @JvmStatic fun read(): Nothing = missing()
        @JvmStatic fun read(owner: TrimEvents): Nothing = missing()
        @JvmStatic fun write(owner: TrimEvents): Nothing = missing()
    }
}
