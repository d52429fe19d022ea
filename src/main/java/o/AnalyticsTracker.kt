package o

import android.content.Context
import org.koin.core.context.GlobalContext

/**
 * The app's analytics: the pages, buttons and swipes the screens report. o.AnalyticsTrackerImpl implements it; it is the
 * interface that o.AustriaReferenceParser1 names under scrambled names (o.AustriaReferenceParser1Definition builds a
 * AnalyticsTrackerImpl for it), so each scrambled call is joined here to its readable one by its parameter types and order.
 */
interface AnalyticsTracker : AustriaReferenceParser1 {
    fun walletPageName(): String
    fun infoPageType(): String
    fun branchesMapPageName(): String
    fun searchPageType(): String
    fun helpPageType(): String
    fun helpPageTypeAlt(): String
    fun trackAction(name: String, params: List<TrackingParam>?, inBackground: Boolean)
    fun trackState(pageName: String, params: List<TrackingParam>?, inBackground: Boolean)
    fun track(parser: TrackData)
    fun trackPage(pageName: String, pageType: String?)
    fun trackButton(pageName: String, pageType: String?)
    fun trackHelpButton(pageName: String)
    fun trackGooglePayCard(cardType: String)
    fun trackAll(list: List<TrackData>?)
    fun trackDetailSwipeDown(state: SlidingPanel.State)
    fun trackDetailSwipe(state: SlidingPanel.State)
    fun trackDetailSwipeUp(state: SlidingPanel.State)
    fun trackMapSwipeDown(state: SlidingPanel.State)
    fun trackMapSwipe(state: SlidingPanel.State)
    fun trackMapSwipeUp(state: SlidingPanel.State)
    fun trackOpenBranchDetails(branch: Branch, listedFilters: List<String>?)
    fun helpPageName(activation: Boolean, app: Boolean): String
    fun trackFindBranch(activation: Boolean, app: Boolean)
    fun trackCallUs(activation: Boolean, app: Boolean)
    fun trackCallBack(activation: Boolean)
    fun trackCallFromAbroad(activation: Boolean, app: Boolean)
    fun trackHomeButton(pageName: String)
    fun trackSettingsButton(pageName: String)

    fun trackSearchUse()
    fun trackPrimaryCardOn()
    fun trackPrimaryCardOff()
    fun trackConnectOff()
    fun trackConnectOn()
    fun trackBranchSearch()
    fun trackBranchDetailPage()
    fun trackTakeMeThere()
    fun trackBranchPhone()
    fun trackBranchEmail()
    fun trackBranchWebsite()
    fun trackShowOnlyOpen()
    fun trackInstantPaymentShowCode()
    fun trackWidgetInstantPay()
    fun trackWidgetMcash()
    fun trackWidgetFindAtm()
    fun trackWidgetAnalytics()
    fun trackWidgetNewPayment()
    fun trackWidgetTemplate()
    fun trackWidgetQr()
    fun trackWidgetCurrencyExchange()
    fun trackWidgetRefresh()
    fun trackContactEmail()
    fun trackYoutube()
    fun trackEmergencyLine()
    fun trackLinkedIn()
    fun trackTwitter()
    fun trackViber()
    fun trackWikipedia()
    fun trackWebChat()
    fun trackOtherNewPayment()
    fun trackExploreApp()
    fun trackHomeAccounts()
    fun trackExchangeRate()
    fun trackHomeContacts()
    fun trackHomeInstantPaymentShow()
    fun trackHomeInstantPaymentScan()
    fun trackOtherFindAtm()
    fun trackHomeMcash()
    fun trackSecuritySettings()
    fun trackOtherUsetrete()
    fun trackBankId()
    fun trackGenerateToken()
    fun trackActivateApp()
    fun trackMtoken()
    fun trackHomeLanguage()
    fun trackLogIn()
    fun trackHomeOther()
    fun trackOnlineSetLanguage()
    fun trackTokenSetLanguage()
    fun trackPreloginSetLanguage()
    fun trackLanguageBack()

    override fun MediaBrowserCompatItemReceiver(): String? = walletPageName()
    override fun MediaBrowserCompatSearchResultReceiver(): String? = infoPageType()
    override fun MediaSessionCompatToken(): String? = branchesMapPageName()
    override fun RatingCompat(): String? = searchPageType()
    override fun MediaSessionCompatQueueItem(): String? = helpPageType()
    override fun MediaSessionCompatResultReceiverWrapper(): String? = helpPageTypeAlt()
    override fun MediaBrowserCompatCustomActionResultReceiver(mediaId: String, result: List<setFullDocumentImageExtensionFactors>?, options: Boolean) =
        trackAction(mediaId, result, options)
    override fun write(op: String, argument: List<setFullDocumentImageExtensionFactors>?, statement: Boolean) =
        trackState(op, argument, statement)
    override fun IconCompatParcelizer(params: AustriaDlFrontRecognizerTemplate) = track(params as TrackData)
    override fun RemoteActionCompatParcelizer(report: List<AustriaDlFrontRecognizerTemplate?>?) =
        trackAll(report?.map { it as TrackData })
    override fun write(first: String, second: String?) = trackPage(first, second)
    override fun IconCompatParcelizer(first: String, second: String?) = trackButton(first, second)
    override fun IconCompatParcelizer(factor: String) = trackHelpButton(factor)
    override fun RemoteActionCompatParcelizer(quaternion: String) = trackGooglePayCard(quaternion)
    override fun write(jump: String) = trackHomeButton(jump)
    override fun read(output: String) = trackSettingsButton(output)
    override fun MediaBrowserCompatCustomActionResultReceiver(activity: SwedenAmountParserTemplate.write) =
        trackDetailSwipeDown(activity as SlidingPanel.State)
    override fun RemoteActionCompatParcelizer(activity: SwedenAmountParserTemplate.write) = trackDetailSwipe(activity as SlidingPanel.State)
    override fun MediaBrowserCompatMediaItem(activity: SwedenAmountParserTemplate.write) = trackDetailSwipeUp(activity as SlidingPanel.State)
    override fun read(activity: SwedenAmountParserTemplate.write) = trackMapSwipeDown(activity as SlidingPanel.State)
    override fun write(activity: SwedenAmountParserTemplate.write) = trackMapSwipe(activity as SlidingPanel.State)
    override fun IconCompatParcelizer(activity: SwedenAmountParserTemplate.write) = trackMapSwipeUp(activity as SlidingPanel.State)
    override fun RemoteActionCompatParcelizer(info: AustraliaBillerParserResult, sri: List<String?>?) {
        (info as? Branch)?.let { trackOpenBranchDetails(it, sri?.filterNotNull()) }
    }
    override fun RemoteActionCompatParcelizer(delay: Boolean, beat: Boolean): String? = helpPageName(delay, beat)
    override fun read(directive: Boolean, instruction: Boolean) = trackFindBranch(directive, instruction)
    override fun MediaBrowserCompatCustomActionResultReceiver(negate: Boolean, move: Boolean) = trackCallUs(negate, move)
    override fun IconCompatParcelizer(first: Boolean, second: Boolean) = trackCallFromAbroad(first, second)
    override fun write(negate: Boolean) = trackCallBack(negate)
    override fun RemoteActionCompatParcelizer() = trackSearchUse()
    override fun read() = trackPrimaryCardOn()
    override fun write() = trackPrimaryCardOff()
    override fun MediaBrowserCompatCustomActionResultReceiver() = trackConnectOff()
    override fun MediaBrowserCompatMediaItem() = trackConnectOn()
    override fun IconCompatParcelizer() = trackBranchSearch()
    override fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() = trackBranchDetailPage()
    override fun ParcelableVolumeInfo() = trackTakeMeThere()
    override fun PlaybackStateCompat() = trackBranchPhone()
    override fun MediaMetadataCompat() = trackBranchEmail()
    override fun MediaDescriptionCompat() = trackBranchWebsite()
    override fun PlaybackStateCompatCustomAction() = trackShowOnlyOpen()
    override fun access001() = trackInstantPaymentShowCode()
    override fun addContentView() = trackWidgetInstantPay()
    override fun addMenuProvider() = trackWidgetMcash()
    override fun addOnConfigurationChangedListener() = trackWidgetFindAtm()
    override fun addOnContextAvailableListener() = trackWidgetAnalytics()
    override fun addOnMultiWindowModeChangedListener() = trackWidgetNewPayment()
    override fun addOnNewIntentListener() = trackWidgetTemplate()
    override fun addOnPictureInPictureModeChangedListener() = trackWidgetQr()
    override fun addOnTrimMemoryListener() = trackWidgetCurrencyExchange()
    override fun ensureViewModelStore() = trackWidgetRefresh()
    override fun getActivityResultRegistry() = trackContactEmail()
    override fun getDefaultViewModelCreationExtras() = trackYoutube()
    override fun getDefaultViewModelProviderFactory() = trackEmergencyLine()
    override fun getLastCustomNonConfigurationInstance() = trackLinkedIn()
    override fun getLifecycle() = trackTwitter()
    override fun getOnBackPressedDispatcher() = trackViber()
    override fun getSavedStateRegistry() = trackWikipedia()
    override fun getViewModelStore() = trackWebChat()
    override fun initViewTreeOwners() = trackOtherNewPayment()
    override fun invalidateMenu() = trackExploreApp()
    override fun lambdanew0androidxactivityComponentActivity() = trackHomeAccounts()
    override fun lambdanew1androidxactivityComponentActivity() = trackExchangeRate()
    override fun onActivityResult() = trackHomeContacts()
    override fun onBackPressed() = trackHomeInstantPaymentShow()
    override fun onConfigurationChanged() = trackHomeInstantPaymentScan()
    override fun onCreate() = trackOtherFindAtm()
    override fun onCreatePanelMenu() = trackHomeMcash()
    override fun onMenuItemSelected() = trackSecuritySettings()
    override fun onMultiWindowModeChanged() = trackOtherUsetrete()
    override fun onNewIntent() = trackBankId()
    override fun onPanelClosed() = trackGenerateToken()
    override fun onPictureInPictureModeChanged() = trackActivateApp()
    override fun onPreparePanel() = trackMtoken()
    override fun onRequestPermissionsResult() = trackHomeLanguage()
    override fun onRetainCustomNonConfigurationInstance() = trackLogIn()
    override fun onRetainNonConfigurationInstance() = trackHomeOther()
    override fun onSaveInstanceState() = trackOnlineSetLanguage()
    override fun onTrimMemory() = trackTokenSetLanguage()
    override fun registerForActivityResult() = trackPreloginSetLanguage()
    override fun removeOnConfigurationChangedListener() = trackLanguageBack()

    /** An action ([name], in [flowName]) of a screen of o, to the app's analytics log (app.AnalyticsTracker). */
    fun trackAction(name: String, flowName: String?) = app.AnalyticsTracker.trackAction(null, name, flowName)

    /** A shown page ([name], in [category]). */
    fun trackPage(context: Context?, name: String, category: String?) = app.AnalyticsTracker.trackScreen(context, name, category)

    companion object {
        /** The screens' tracker: an AnalyticsTrackerImpl on the running application. */
        val DEFAULT: AnalyticsTracker get() = AnalyticsTrackerImpl(GlobalContext.get().get<android.app.Application>())

        /** An event ([name]) of a screen of o, through [tracker]. */
        @JvmStatic
        fun trackEvent(tracker: AnalyticsTracker, context: Context?, name: String) =
            app.AnalyticsTracker.trackAction(context, name, null)

        /** An action ([name], in [flowName]) of a screen of o, to the app's analytics. */
        fun trackAction(context: Context?, name: String, flowName: String?) =
            app.AnalyticsTracker.trackAction(context, name, flowName)
    }
}
