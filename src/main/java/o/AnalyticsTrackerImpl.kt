/*
 * Turns user actions on the wallet settings, branch and ATM locator, widget, help and contacts,
 * home and settings screens into analytics calls, each with a fixed page name and page type. Most
 * track methods build a list of TrackingParam and pass it to trackButton or trackPage, which then
 * call trackAction or trackState. trackAction hands the name and params to AnalyticsReporter on a
 * GlobalScope IO coroutine. trackState adds app-wide fields to the caller's params and passes the
 * map to StateTracker: language, app name, a stored visitor ID, app version, customer ID,
 * fingerprint flags and login status. The only shared state is the visitor ID kept in preferences
 * and the fingerprint-support value cached in AnalyticsReporter.
 */
package o

import android.content.Context
import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Building this throws ClassCastException unless the application context is a MainApplication,
 * because the cast runs while the property is initialised.
 */
class AnalyticsTrackerImpl(context: Context) : AnalyticsTracker {
    /**
     * Keeps the application, not the caller's context, so a long-lived tracker does not hold an
     * Activity; later casts back to Context work because MainApplication came from
     * applicationContext.
     */
    private val provider = (context.applicationContext as MainApplication)
    /**
     * These constants are what the page-name and page-type getters below return; helpPage and
     * helpPageAlt hold the same value, so both help getters return "help".
     */
    private val walletPage = "online:wallet:google+pay+settings"
    private val infoPage = "info"
    private val branchesMapPage = "prelogin:find+atm+branches:initial+map"
    private val searchPage = "search"
    private val helpPage = "help"
    private val helpPageAlt = "help"

    override fun walletPageName(): String = walletPage

    override fun infoPageType(): String = infoPage

    override fun branchesMapPageName(): String = branchesMapPage

    override fun searchPageType(): String = searchPage

    override fun helpPageType(): String = helpPage

    override fun helpPageTypeAlt(): String = helpPageAlt

    /**
     * The inBackground argument is not read here. The reporter always gets false as its last
     * argument and receives params unchanged, including null.
     */
    override fun trackAction(name: String, params: List<TrackingParam>?, inBackground: Boolean) {
        // Actions are always sent from the IO dispatcher
        GlobalScope.launch(Dispatchers.IO) {
            AnalyticsReporter.trackAction(provider as Context, name, params, false)
        }
    }

    /**
     * With inBackground true, this relaunches itself on IO with false and returns, so the field
     * building below runs exactly once and off the caller's thread.
     */
    override fun trackState(pageName: String, params: List<TrackingParam>?, inBackground: Boolean) {
        if (inBackground) {
            GlobalScope.launch(Dispatchers.IO) {
                trackState(pageName, params, false)
            }
            return
        }
        val gai = provider.preferences()
        val language = provider.language()
        val appName = provider.appName()
        val nonLoginVisitorId = "crmb.visitorID"
        // The visitor ID is created on the first state call and reused afterwards; apply() writes
        // it asynchronously, and the in-memory value is used for this call either way.
        var visitorID = gai.getString(nonLoginVisitorId, null)
        if (visitorID == null) {
            visitorID = IdGenerator.generate()
            gai.edit().putString(nonLoginVisitorId, visitorID).apply()
        }
        val fields = mutableMapOf(
                "crmb.language" to language,
                "crmb.appName" to appName)
        // Falls back to the literal text "null" if IdGenerator returned nothing, so the key is
        // always present in the map.
        fields[nonLoginVisitorId] = visitorID ?: "null"
        // Prefixes the version with "android:v", so a version of 5.2 is sent as "android:v5.2".
        fields["crmb.appID"] = "android:v${provider.appInfo().version()}"
        // The customer ID key is added only when the provider has one, so states sent without a
        // customer leave the key out rather than sending a placeholder.
        provider.customerId()?.let {
            val crmbCustomerID = it
            fields["crmb.customerID"] = crmbCustomerID
        }

        // The fingerprint support check is cached after the first lookup
        val fingerprintSupported = AnalyticsReporter.cachedFingerprintSupport()
                ?: provider.fingerprintHelper().isFingerprintSupported()
                        .also { AnalyticsReporter.cacheFingerprintSupport(it) }

        val crmbTokenFingerPrintEnabledKey = "crmb.fingerprint.enable"
        val key = "crmb.tokenfingerprint.enable"

        // Each half is "n" when the device lacks fingerprint support, otherwise "1" or "0" from
        // the matching setting. For example, supported with login on and confirm off gives "1:0";
        // an unsupported device always gives "n:n".
        val crmbFingerprintEnable =
                if (!fingerprintSupported) "n"
                else if (provider.isFingerprintLoginEnabled()) "1" else "0"
        val crmbTokenFingerprintEnable =
                if (!fingerprintSupported) "n"
                else if (provider.isFingerprintConfirmEnabled()) "1" else "0"

        fields[crmbTokenFingerPrintEnabledKey] = "$crmbFingerprintEnable:$crmbTokenFingerprintEnable"
        // Three outcomes: "ineligible" without fingerprint support, otherwise "enabled" or
        // "disabled" from the token fingerprint setting.
        fields[key] = when (fingerprintSupported) {
            false -> "ineligible"
            else -> if (provider.isTokenFingerprintEnabled()) "enabled" else "disabled"
        }

        // Params with null values are dropped. If two params share a key, associateBy keeps the
        // later one. putAll then overwrites any context field with the same key, so a param named
        // crmb.language replaces the detected language.
        if (params != null) {
            val cvcFields = params
                    .filter { it.value != null }
                    .associateBy({ it.key }, { it.value!! })
            fields.putAll(cvcFields)
        }

        // Set after the caller's params are merged, so a param cannot override the login status;
        // it always reflects provider.isLoggedIn() at the time of this call.
        fields["crmb.loginStatus"] = if (provider.isLoggedIn()) {
            "LOGGED IN"
        } else {
            "NOT LOGGED IN"
        }

        if (provider.isLoggingEnabled()) {
            val output = fields.map { "${it.key}=${it.value}" }.joinToString(", ")
        }

        try {
            // The page name is the state name; every value built above, together with the filtered
            // params, travels as the field map.
            StateTracker.trackState(pageName, fields)
        } catch (e: Exception) {
        }
    }

    /**
     * Dispatches on the type() string. Any value other than the two handled strings sends nothing.
     * Both branches ask for background delivery.
     */
    override fun track(parser: TrackData) {
        when (parser.type()) {
            "TrackDataState" -> {
                // The cast throws ClassCastException if type() says "TrackDataState" but the
                // object is another TrackData subtype.
                val trackParser = parser as TrackDataState
                this.trackState(
                        parser.name,
                        parser.params,
                        true
                )
            }
            "TrackDataAction" -> {
                val eventParser = parser as TrackDataAction
                this.trackAction(
                        parser.name,
                        parser.params,
                        true
                )
            }
        }
    }

    /**
     * The page name is used both as the state name and as the crmb.pageName param. A null pageType
     * leaves out the crmb.pageType key instead of sending an empty value.
     */
    override fun trackPage(pageName: String, pageType: String?) {
        val params = mutableListOf(TrackingParam("crmb.pageName", pageName))
        if (pageType != null) {
            params.add(TrackingParam("crmb.pageType", pageType))
        }
        this.trackState(pageName, params, true)
    }

    /**
     * The pageName argument becomes the button name, and the action is always "button-interaction"
     * with crmb.uiElement.action "1". For example, trackHelpButton("x") sends buttonName "x" with
     * pageType "help".
     */
    override fun trackButton(pageName: String, pageType: String?) {
        val params = mutableListOf(
                TrackingParam("crmb.uiElement.buttonName", pageName),
                TrackingParam("crmb.uiElement.action", "1")
        )
        if (pageType != null) {
            params.add(TrackingParam("crmb.pageType", pageType))
        }
        this.trackAction("button-interaction", params, true)
    }

    override fun trackHelpButton(pageName: String) {
        trackButton(pageName, "help")
    }

    override fun trackSearchUse() {
        this.trackAction("crmb.search.use", listOf(TrackingParam("crmb.search.use", "1")), true)
    }

    /**
     * Only the two known card type strings produce an event; any other value sends nothing.
     */
    override fun trackGooglePayCard(cardType: String) {
        val buttonName = when (cardType) {
            "cardType/debit" -> "online:wallet:debit+card:details:cta+manage+google+pay"
            "cardType/credit" -> "online:wallet:credit+card:details:cta+manage+google+pay"
            else -> null
        }
        if (buttonName != null) {
            trackButton(buttonName, "info")
        }
    }

    /**
     * A null list is a no-op. Each item starts its own IO coroutine, so the events are not
     * guaranteed to reach the reporters in list order.
     */
    override fun trackAll(list: List<TrackData>?) {
        if (list != null) {
            for (data in list) {
                track(data)
            }
        }
    }

    override fun trackPrimaryCardOn() {
        trackButton("online:wallet:google+pay+settings:sdr+primary+card+on", "info")
    }

    override fun trackPrimaryCardOff() {
        trackButton("online:wallet:google+pay+settings:sdr+primary+card+off", "info")
    }

    override fun trackConnectOff() {
        trackButton("online:wallet:google+pay+settings:sdr+connect+off", "info")
    }

    override fun trackConnectOn() {
        trackButton("online:wallet:google+pay+settings:sdr+connect+ON", "info")
    }

    /**
     * Only EXPANDED and ANCHORED count as a swipe down from the detail panel; every other state
     * sends nothing.
     */
    override fun trackDetailSwipeDown(state: SlidingPanel.State) {
        val buttonName = when (state) {
            SlidingPanel.State.EXPANDED, SlidingPanel.State.ANCHORED -> "prelogin:find+atm+branches:detail:swp+down"
            else -> null
        }
        if (buttonName != null) {
            trackButton(buttonName, "search")
        }
    }

    /**
     * Chooses the direction from the state: EXPANDED gives swp+down and COLLAPSED gives swp+up.
     * ANCHORED and any other state send nothing, unlike the separate down and up variants.
     */
    override fun trackDetailSwipe(state: SlidingPanel.State) {
        val buttonName = when (state) {
            SlidingPanel.State.EXPANDED -> "prelogin:find+atm+branches:detail:swp+down"
            SlidingPanel.State.COLLAPSED -> "prelogin:find+atm+branches:detail:swp+up"
            else -> null
        }
        if (buttonName != null) {
            trackButton(buttonName, "search")
        }
    }

    /**
     * ANCHORED and COLLAPSED both count as a swipe up; EXPANDED and the rest send nothing.
     */
    override fun trackDetailSwipeUp(state: SlidingPanel.State) {
        val buttonName = when (state) {
            SlidingPanel.State.ANCHORED, SlidingPanel.State.COLLAPSED -> "prelogin:find+atm+branches:detail:swp+up"
            else -> null
        }
        if (buttonName != null) {
            trackButton(buttonName, "search")
        }
    }

    /**
     * The map-swipe methods match the detail-panel ones above state for state, but use the
     * initial+map button names.
     */
    override fun trackMapSwipeDown(state: SlidingPanel.State) {
        val buttonName = when (state) {
            SlidingPanel.State.EXPANDED, SlidingPanel.State.ANCHORED -> "prelogin:find+atm+branches:initial+map:swp+down"
            else -> null
        }
        if (buttonName != null) {
            trackButton(buttonName, "search")
        }
    }

    override fun trackMapSwipe(state: SlidingPanel.State) {
        val buttonName = when (state) {
            SlidingPanel.State.EXPANDED -> "prelogin:find+atm+branches:initial+map:swp+down"
            SlidingPanel.State.COLLAPSED -> "prelogin:find+atm+branches:initial+map:swp+up"
            else -> null
        }
        if (buttonName != null) {
            trackButton(buttonName, "search")
        }
    }

    override fun trackMapSwipeUp(state: SlidingPanel.State) {
        val buttonName = when (state) {
            SlidingPanel.State.ANCHORED, SlidingPanel.State.COLLAPSED -> "prelogin:find+atm+branches:initial+map:swp+up"
            else -> null
        }
        if (buttonName != null) {
            trackButton(buttonName, "search")
        }
    }

    /**
     * Sent as a dedicated action rather than a button interaction, with its own counter param set
     * to "1".
     */
    override fun trackBranchSearch() {
        this.trackAction(
                "branch-locator:search",
                listOf(TrackingParam("crmb.branchLocator.search", "1")),
                true
        )
    }

    override fun trackBranchDetailPage() {
        this.trackPage("prelogin:find+atm+branches:detail", "search")
    }

    /**
     * Builds the same three params trackButton would, and adds branch details and filters when
     * they are available.
     */
    override fun trackOpenBranchDetails(branch: Branch, listedFilters: List<String>?) {
        val cvcFields = mutableListOf(
                TrackingParam("crmb.uiElement.buttonName", "prelogin:find+atm+branches:initial+map:cta+open+details"),
                TrackingParam("crmb.uiElement.action", "1"),
                TrackingParam("crmb.pageType", "search")
        )
        // Branch details are added only when both id and name are present, joined with "+"; id 12
        // and name Center give "12+Center".
        if (branch.name != null && branch.id != null) {
            cvcFields.add(
                    TrackingParam(
                            "crmb.branchLocator.branchdetails",
                            "${branch.id ?: "null"}+${branch.name ?: "null"}"
                    )
            )
        }
        // Filters are joined with commas, so ["atm", "open"] becomes "atm,open". An empty list
        // still adds the key, with an empty value.
        if (listedFilters != null) {
            cvcFields.add(TrackingParam(
                    "crmb.branchLocator.filters",
                    listedFilters.joinToString(",")
            ))
        }
        // Unlike trackAction, this calls AnalyticsReporter.sendAction directly on the caller's
        // thread, with no coroutine.
        AnalyticsReporter.sendAction(
                AnalyticsReporter.instance,
                provider as Context,
                "button-interaction",
                cvcFields
        )
    }

    override fun trackTakeMeThere() {
        trackButton("prelogin:find+atm+branches:detail:cta+take+me+there", "search")
    }

    override fun trackBranchPhone() {
        trackButton("prelogin:find+atm+branches:detail:cta+phone+contact", "search")
    }

    override fun trackBranchEmail() {
        trackButton("prelogin:find+atm+branches:detail:cta+email+contact", "search")
    }

    override fun trackBranchWebsite() {
        trackButton("prelogin:find+atm+branches:detail:cta+website+contact", "search")
    }

    override fun trackShowOnlyOpen() {
        trackButton("prelogin:find+atm+branches:initial+map:sdr+show+only+open", "search")
    }

    /**
     * Recorded as a page state, not a button, under the "trans" page type.
     */
    override fun trackInstantPaymentShowCode() {
        this.trackPage("online:payments:instant+payment:show+code", "trans")
    }

    /**
     * The widget buttons each send a fixed button name. The page type is "trans" for
     * payment-related targets, "search" for finding an ATM and "info" otherwise.
     */
    override fun trackWidgetInstantPay() {
        trackButton("prelogin:widget:cta+instant+pay", "trans")
    }

    override fun trackWidgetMcash() {
        trackButton("prelogin:widget:cta+mcash", "info")
    }

    override fun trackWidgetFindAtm() {
        trackButton("prelogin:widget:cta+find+atm", "search")
    }

    override fun trackWidgetAnalytics() {
        trackButton("prelogin:widget:cta+analytics", "info")
    }

    override fun trackWidgetNewPayment() {
        trackButton("prelogin:widget:cta+new+payment", "trans")
    }

    override fun trackWidgetTemplate() {
        trackButton("prelogin:widget:cta+template", "trans")
    }

    override fun trackWidgetQr() {
        trackButton("prelogin:widget:cta+qr", "trans")
    }

    override fun trackWidgetCurrencyExchange() {
        trackButton("prelogin:widget:cta+currency+exchange", "info")
    }

    /**
     * Same shape as a trackButton call, with an extra crmb.widget.show flag that trackButton
     * cannot add.
     */
    override fun trackWidgetRefresh() {
        val params = mutableListOf(
                TrackingParam("crmb.uiElement.buttonName", "prelogin:widget:cta+refresh"),
                TrackingParam("crmb.uiElement.action", "1"),
                TrackingParam("crmb.pageType", "info"),
                TrackingParam("crmb.widget.show", "1")
        )
        this.trackAction("button-interaction", params, true)
    }

    /**
     * The app flag matters only when activation is true. The non-activation case always returns
     * the contacts page, whatever app is.
     */
    override fun helpPageName(activation: Boolean, app: Boolean): String {
        return if (activation) {
            if (app) "prelogin:activation:app:how+to+get+code" else "prelogin:activation:token:help+code"
        } else {
            "prelogin:contacts"
        }
    }

    /**
     * Uses the same activation and app selection as helpPageName, so the button name sits under
     * the page name that method returns.
     */
    override fun trackFindBranch(activation: Boolean, app: Boolean) {
        trackButton(
                if (activation) {
                    if (app) "prelogin:activation:app:how+to+get+code:cta+find+branch"
                    else "prelogin:activation:token:help+code:cta+find+branch"
                } else {
                    "prelogin:contacts:cta+find+atm+branches"
                },
                "help"
        )
    }

    override fun trackCallUs(activation: Boolean, app: Boolean) {
        trackButton(
                if (activation) {
                    if (app) "prelogin:activation:app:how+to+get+code:cta+call+us"
                    else "prelogin:activation:token:help+code:cta+call+us"
                } else {
                    "prelogin:contacts:cta+call+us"
                },
                "help"
        )
    }

    override fun trackContactEmail() {
        trackButton("prelogin:contacts:cta+email", "help")
    }

    /**
     * Takes no app flag. When activation is true the name is always the app variant, and when it
     * is false the contacts website button is recorded.
     */
    override fun trackCallBack(activation: Boolean) {
        trackButton(
                if (activation) "prelogin:activation:app:how+to+get+code:cta+call+back" else "prelogin:contacts:cta+website",
                "help"
        )
    }

    override fun trackYoutube() {
        trackButton("prelogin:contacts:cta+youtube", "help")
    }

    override fun trackCallFromAbroad(activation: Boolean, app: Boolean) {
        trackButton(
                if (activation) {
                    if (app) "prelogin:activation:app:how+to+get+code:cta+from+abroad"
                    else "prelogin:activation:token:help+code:cta+call+from+abroad"
                } else {
                    "prelogin:contacts:cta+from+abroad  "
                },
                "help"
        )
    }

    override fun trackEmergencyLine() {
        trackButton("prelogin:contacts:cta+emergency+line", "help")
    }

    override fun trackLinkedIn() {
        trackButton("prelogin:contacts:cta+linkedin", "help")
    }

    override fun trackTwitter() {
        trackButton("prelogin:contacts:cta+twitter", "help")
    }

    override fun trackViber() {
        trackButton("prelogin:contacts:cta+viber", "help")
    }

    override fun trackWikipedia() {
        trackButton("prelogin:contacts:cta+wikipedia", "help")
    }

    override fun trackWebChat() {
        trackButton("prelogin:contacts:cta-web+chat", "help")
    }

    /**
     * The home and other buttons below each send a fixed name and page type. The type varies by
     * target, for example "sale", "trans", "activation" or "home".
     */
    override fun trackOtherNewPayment() {
        trackButton("prelogin:other:cta+new+payment", "trans")
    }

    override fun trackExploreApp() {
        trackButton("prelogin:other:cta+explore+app", "info")
    }

    override fun trackHomeAccounts() {
        trackButton("prelogin:home:cta+accounts", "sale")
    }

    override fun trackExchangeRate() {
        trackButton("prelogin:other:cta+exchange+rate", "info")
    }

    override fun trackHomeContacts() {
        trackButton("prelogin:home:cta+contacts", "help")
    }

    override fun trackHomeInstantPaymentShow() {
        trackButton("prelogin:home:cta+instant+payment+show", "trans")
    }

    override fun trackHomeInstantPaymentScan() {
        trackButton("prelogin:home:cta+instant+payment+scan", "trans")
    }

    override fun trackOtherFindAtm() {
        trackButton("prelogin:other:cta+find+atm+branches", "search")
    }

    /**
     * Passing null sends the button without a crmb.pageType param.
     */
    override fun trackHomeMcash() {
        this.trackButton("prelogin:home:cta+mcash", null)
    }

    override fun trackSecuritySettings() {
        trackButton("prelogin:other:cta+security+settings", "settings")
    }

    override fun trackOtherUsetrete() {
        trackButton("prelogin:other:cta+usetrete", "sale")
    }

    override fun trackBankId() {
        this.trackButton("prelogin:other:cta+bank+id", null)
    }

    override fun trackGenerateToken() {
        this.trackButton("prelogin:home:cta+generate+token", null)
    }

    override fun trackActivateApp() {
        trackButton("prelogin:home:cta+activate+app", "activation")
    }

    override fun trackMtoken() {
        trackButton("prelogin:home:cta+mtoken", "activation")
    }

    override fun trackHomeLanguage() {
        trackButton("prelogin:home:cta+settings:language", "home")
    }

    override fun trackLogIn() {
        trackButton("prelogin:home:cta+log+in", "home")
    }

    override fun trackHomeOther() {
        trackButton("prelogin:home:cta+other", "home")
    }

    /**
     * Pass-through for home buttons whose names are chosen by the caller; the page type is always
     * "home".
     */
    override fun trackHomeButton(pageName: String) {
        trackButton(pageName, "home")
    }

    override fun trackOnlineSetLanguage() {
        trackButton("online:settings:language:cta+set+language", "settings")
    }

    override fun trackTokenSetLanguage() {
        trackButton("online:token:settings:language:cta+set+language", "settings")
    }

    override fun trackPreloginSetLanguage() {
        trackButton("prelogin:settings:language:cta+set+language", "settings")
    }

    override fun trackLanguageBack() {
        trackButton("prelogin:settings:language:cta+back", "settings")
    }

    /**
     * Same pass-through as trackHomeButton, with the page type fixed to "settings".
     */
    override fun trackSettingsButton(pageName: String) {
        trackButton(pageName, "settings")
    }

    override fun loadWebContent(view: WebView) {
    }
}
