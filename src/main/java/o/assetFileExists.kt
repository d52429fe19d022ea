/*
 * Acts as an OnDemandCounter that holds no fields, so no call changes what another returns and no
 * call order is required. A method returns normally only if the run-time type checks on this
 * single instance pass; a failed check throws ClassCastException instead of giving a value. Every
 * return type is nullable, so callers must handle null for flags, counts, text, lists, decimals
 * and the few object types alike. Because the instance and its supertypes are fixed, the same
 * method gives the same outcome on every call and on any thread.
 */
package o

// Every value is absent: each accessor only checks that this counter is a NativeSessionFileGzipper.read
// (some also that it is a DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
// and then returns null.
object assetFileExists : OnDemandCounter {
    /**
     * `this` is always this one object, so the cast tests the object's own fixed supertypes. If
     * the check passes once, it passes on every call of every method here that checks only
     * NativeSessionFileGzipper.read.
     */
    override fun IconCompatParcelizer(): Boolean? {
        // The cast value is neither stored nor used. The line matters only for its run-time check,
        // which throws ClassCastException on a mismatch; without it, that failure would become a
        // plain null result.
        this as NativeSessionFileGzipper.read
        // For a Boolean? result, null is neither true nor false. A caller testing
        // `IconCompatParcelizer() == true` gets false, `IconCompatParcelizer() != false` gets
        // true, and `IconCompatParcelizer()!!` throws NullPointerException.
        return null
    }

    override fun MediaBrowserCompatCustomActionResultReceiver(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun RemoteActionCompatParcelizer(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun read(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun write(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun MediaBrowserCompatMediaItem(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun MediaBrowserCompatSearchResultReceiver(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun MediaDescriptionCompat(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun MediaBrowserCompatItemReceiver(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun MediaMetadataCompat(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun MediaSessionCompatResultReceiverWrapper(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun MediaSessionCompatQueueItem(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun RatingCompat(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun MediaSessionCompatToken(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun PlaybackStateCompatCustomAction(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    /**
     * This count-like result is null rather than 0. A caller writing `ParcelableVolumeInfo() ?: 0`
     * reads 0, while arithmetic on the raw value needs a null check first.
     */
    override fun ParcelableVolumeInfo(): Int? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun access001(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun PlaybackStateCompat(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun initViewTreeOwners(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun addOnMultiWindowModeChangedListener(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    /**
     * This Int? accessor also gives null, so a caller comparing it with `== 0` gets false, since
     * null never equals 0.
     */
    override fun addOnContextAvailableListener(): Int? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun addContentView(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun addMenuProvider(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    /**
     * This is the first method that checks two types. The second cast is applied to the result of
     * the first, so a failed NativeSessionFileGzipper.read check throws before the
     * DataTransportCrashlyticsReportSender type is tested.
     */
    override fun addOnConfigurationChangedListener(): Boolean? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        // This line is reached only when both checks pass, so the object must be both types for
        // any two-check method to return rather than throw.
        return null
    }

    override fun addOnTrimMemoryListener(): Boolean? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    /**
     * The list result is null, not an empty list. `ensureViewModelStore().orEmpty()` yields an
     * empty list, but reading `.size` or iterating the raw value without a null check does not
     * compile in Kotlin.
     */
    override fun ensureViewModelStore(): List<String>? {
        this as NativeSessionFileGzipper.read
        return null
    }

    /**
     * The String result is null rather than empty text. `addOnNewIntentListener().isNullOrEmpty()`
     * is true, and a string template prints it as the four letters null.
     */
    override fun addOnNewIntentListener(): String? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun addOnPictureInPictureModeChangedListener(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun getActivityResultRegistry(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun getOnBackPressedDispatcher(): List<String>? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun getLifecycle(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun getLastCustomNonConfigurationInstance(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun getDefaultViewModelProviderFactory(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun getDefaultViewModelCreationExtras(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun getSavedStateRegistry(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun lambdanew1androidxactivityComponentActivity(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    /**
     * This Int? accessor returns null, so with `getViewModelStore() ?: -1` a caller would see -1;
     * any default value comes from the caller, not from here.
     */
    override fun getViewModelStore(): Int? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun lambdanew0androidxactivityComponentActivity(): String? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun invalidateMenu(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    /**
     * Despite the name, no back-press handling happens: apart from the type check, nothing is read
     * or changed before null is returned.
     */
    override fun onBackPressed(): String? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun onConfigurationChanged(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun onActivityResult(): String? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun onCreatePanelMenu(): String? {
        this as NativeSessionFileGzipper.read
        return null
    }

    /**
     * Nothing is started or created here. The only effect besides returning null is the pair of
     * type checks, which throw ClassCastException if either type does not match.
     */
    override fun onCreate(): String? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    override fun onMenuItemSelected(): List<String>? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    /**
     * The Double? result is null rather than 0.0 or NaN. `onPanelClosed() ?: 0.0` gives 0.0, and a
     * comparison such as `> 0.5` needs the value unwrapped first.
     */
    override fun onPanelClosed(): Double? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    override fun onPictureInPictureModeChanged(): Double? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    /**
     * No Utils1 instance is returned. A caller chaining on the result must use `?.`, which then
     * also yields null for the whole chain.
     */
    override fun onMultiWindowModeChanged(): Utils1? {
        this as NativeSessionFileGzipper.read
        return null
    }

    /**
     * No ClassInfo is returned, and the two-check rule applies, so an object that is only a
     * NativeSessionFileGzipper.read makes this method throw instead of returning null.
     */
    override fun onNewIntent(): ClassInfo? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    override fun onRetainNonConfigurationInstance(): String? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun onPreparePanel(): String? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun onSaveInstanceState(): Boolean? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    override fun onRequestPermissionsResult(): Boolean? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    override fun onRetainCustomNonConfigurationInstance(): Boolean? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    /**
     * No listener is removed here, and the matching add method registers none. Add and remove
     * calls can therefore come in any order and any number of times without changing later
     * results.
     */
    override fun removeOnConfigurationChangedListener(): Boolean? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    override fun peekAvailableContext(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun onTrimMemory(): Boolean? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    override fun removeMenuProvider(): Boolean? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    override fun registerForActivityResult(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun removeOnPictureInPictureModeChangedListener(): Boolean? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    override fun removeOnMultiWindowModeChangedListener(): Boolean? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    /**
     * The String? result with two checks: when both casts pass,
     * `removeOnTrimMemoryListener()?.length` is null and `.orEmpty()` gives an empty string.
     */
    override fun removeOnTrimMemoryListener(): String? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    override fun removeOnNewIntentListener(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun removeOnContextAvailableListener(): Boolean? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    /**
     * No activity is launched and no result code comes back. A caller waiting for a callback after
     * this call gets nothing from this object.
     */
    override fun startActivityForResult(): Boolean? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    override fun setContentView(): Boolean? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    override fun startIntentSenderForResult(): Boolean? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    override fun reportFullyDrawn(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun ComponentActivity3(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun ActivityResultRegistry1(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun ComponentActivity5(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun ImmLeaksCleaner(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    /**
     * ComponentActivity4 checks both types while ComponentActivity3 and ComponentActivity5 check
     * one. For an object of only the first type, it is therefore the one among them that throws.
     */
    override fun ComponentActivity4(): Boolean? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    override fun OnBackPressedDispatcherLifecycleOnBackPressedCancellable(): Boolean? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    override fun setHasDecor(): String? {
        this as NativeSessionFileGzipper.read
        return null
    }

    /**
     * Another Int? that is always null after a passing check. Code that unboxes it with `!!`
     * throws NullPointerException rather than reading 0.
     */
    override fun Keep(): Int? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun attachBaseContext(): String? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun initDelegate(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun performMenuItemShortcut(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun findViewById(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    /**
     * Unlike the neighbouring single-check methods, this one also requires the second type. It can
     * therefore throw where findViewById and getDrawerToggleDelegate return null.
     */
    override fun getDelegate(): Boolean? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    override fun getDrawerToggleDelegate(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun closeOptionsMenu(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun dispatchKeyEvent(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun getSupportParentActivityIntent(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun invalidateOptionsMenu(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun getMenuInflater(): Boolean? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    override fun getSupportActionBar(): String? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun getResources(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun onCreateSupportNavigateUpTaskStack(): Boolean? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    /**
     * No enum constant is returned. A `when` over the result needs a null branch, and `?.name`
     * yields null instead of a constant name.
     */
    override fun `onKeyDown$69ebd63b`(): Enum<*>? {
        this as NativeSessionFileGzipper.read
        return null
    }

    /**
     * No teardown occurs; the two type checks are the method's only effect before null is
     * returned.
     */
    override fun onDestroy(): Boolean? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    override fun onContentChanged(): Boolean? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    override fun onLocalesChanged(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun onPrepareSupportNavigateUpTaskStack(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun onNightModeChanged(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun onPostResume(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun onPostCreate(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun onMenuOpened(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun onSupportActionModeStarted(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    override fun onSupportContentChanged(): Boolean? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    override fun onStart(): Boolean? {
        (this as NativeSessionFileGzipper.read) as DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver
        return null
    }

    override fun onSupportActionModeFinished(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    /**
     * Only the first type is checked here, whereas onStart above checks two. With an object of
     * just the first type, onStart throws but this method returns null.
     */
    override fun onStop(): Boolean? {
        this as NativeSessionFileGzipper.read
        return null
    }

    /**
     * The String? result ends the list like the others: `setSupportActionBar() ?: ""` gives an
     * empty string, while `setSupportActionBar()!!` throws NullPointerException once the type
     * check passes.
     */
    override fun setSupportActionBar(): String? {
        this as NativeSessionFileGzipper.read
        return null
    }
}
