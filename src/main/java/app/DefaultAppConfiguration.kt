/*
 * Supplies the default factories and lookups behind AppConfiguration, and keeps no state of its
 * own. Every create method builds a new instance on each call. The class-returning methods name
 * the screens to open. The parsers come from the Microblink entity parser library. The only input
 * read at runtime is AppSettings.isFeatureEnabled, and only getTypeIds reads it.
 */
package app

import android.content.Context
import android.content.Intent
import o.LauncherActivity

class DefaultAppConfiguration : AppConfiguration {

    override fun createActivityDelegate(activity: BaseActivity): ActivityDelegate = ActivityDelegate(activity)

    override fun createStartFragment(): BaseFragment = StartFragment()

    /**
     * No named entries exist here, so every lookup returns null whatever the name.
     */
    override fun findEntry(name: String): NamedEntry? = null

    override fun createCardEntry(cardNumber: Int): CardEntry = DefaultCardEntry(cardNumber)

    /**
     * Builds the intent through LauncherActivity and passes the update flag through unchanged.
     */
    override fun buildIntent(context: Context, fptUpdateAlways: Boolean): Intent = LauncherActivity.newIntent(context, fptUpdateAlways)

    /**
     * Always returns an empty list, so this configuration adds no extra entries for any context.
     */
    override fun getExtraEntries(context: Context): List<ExtraEntry> = emptyList<ExtraEntry>()

    /**
     * The ids come in this fixed order, which is not the ascending order used by getAllTypeIds.
     */
    override fun getPrimaryTypeIds(): List<Int> = listOf(1, 6, 3, 5)

    override fun createContextComponent(context: Context): ContextComponent = DefaultContextComponent(context)

    override fun createIbanParser(): com.microblink.entities.parsers.Parser<*> = com.microblink.entities.parsers.iban.IbanParser()

    override fun createOverviewFragment(): BaseFragment = OverviewFragment()

    override fun createMenuComponent(): MenuComponent = MenuComponent()

    override fun createHeaderComponent(): HeaderComponent = HeaderComponent()

    override fun createFooterComponent(): FooterComponent = FooterComponent()

    /**
     * Chooses the list from the valid flag and the feature setting. Valid with the feature on
     * gives [0, 1], and valid with it off gives [0]. Not valid gives [0, 2] whatever the setting,
     * because the short-circuit reads the feature flag only when valid is true.
     */
    override fun getTypeIds(valid: Boolean): List<Int> {
        // The extra type 1 is only offered while the feature is enabled
        if (valid && AppSettings.isFeatureEnabled()) return listOf(0, 1)
        return if (valid) listOf(0) else listOf(0, 2)
    }

    override fun createAmountParser(): com.microblink.entities.parsers.Parser<*> = com.microblink.entities.parsers.amount.AmountParser()

    override fun createBannerComponent(): BannerComponent = BannerComponent()

    override fun createScreenTemplate(): ScreenTemplate = DefaultScreenTemplate()

    override fun createToolbarComponent(): ToolbarComponent = ToolbarComponent()

    override fun createDashboardComponent(): DashboardComponent = DashboardComponent()

    override fun createWidgetComponent(): WidgetComponent = WidgetComponent()

    override fun getSecondaryScreenClass(): Class<*> = SecondaryScreen::class.java

    override fun createReferenceParser(): com.microblink.entities.parsers.Parser<*> = com.microblink.entities.parsers.photopay.serbia.reference.SerbiaReferenceParser()

    /**
     * Covers ids 1 through 6, so 0, which getTypeIds always returns, is not in this list.
     */
    override fun getAllTypeIds(): List<Int> = listOf(1, 2, 3, 4, 5, 6)

    override fun createDetailsComponent(): DetailsComponent = DetailsComponent()

    override fun createSummaryComponent(): SummaryComponent = SummaryComponent()

    override fun getMainActivityClass(): Class<*> = MainActivity::class.java

    override fun getFallbackScreenClass(): Class<*> = FallbackScreen::class.java
}
