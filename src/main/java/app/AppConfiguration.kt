package app

import android.content.Context
import android.content.Intent

/**
 * The app's configuration (app.DefaultAppConfiguration): the screens, parsers and components it makes, its type ids
 * and its screens' classes. The component types below are made by it and used by nothing else in this build.
 */
interface AppConfiguration {
    fun createActivityDelegate(activity: BaseActivity): ActivityDelegate
    fun createStartFragment(): BaseFragment
    fun findEntry(name: String): NamedEntry?
    fun createCardEntry(cardNumber: Int): CardEntry
    fun buildIntent(context: Context, fptUpdateAlways: Boolean): Intent
    fun getExtraEntries(context: Context): List<ExtraEntry>
    fun getPrimaryTypeIds(): List<Int>
    fun createContextComponent(context: Context): ContextComponent
    fun createIbanParser(): com.microblink.entities.parsers.Parser<*>
    fun createOverviewFragment(): BaseFragment
    fun createMenuComponent(): MenuComponent
    fun createHeaderComponent(): HeaderComponent
    fun createFooterComponent(): FooterComponent
    fun getTypeIds(valid: Boolean): List<Int>
    fun createAmountParser(): com.microblink.entities.parsers.Parser<*>
    fun createBannerComponent(): BannerComponent
    fun createScreenTemplate(): ScreenTemplate
    fun createToolbarComponent(): ToolbarComponent
    fun createDashboardComponent(): DashboardComponent
    fun createWidgetComponent(): WidgetComponent
    fun getSecondaryScreenClass(): Class<*>
    fun createReferenceParser(): com.microblink.entities.parsers.Parser<*>
    fun getAllTypeIds(): List<Int>
    fun createDetailsComponent(): DetailsComponent
    fun createSummaryComponent(): SummaryComponent
    fun getMainActivityClass(): Class<*>
    fun getFallbackScreenClass(): Class<*>
}

class ActivityDelegate(val activity: BaseActivity)

class StartFragment : BaseFragment()

class OverviewFragment : BaseFragment()

class NamedEntry

interface CardEntry

class DefaultCardEntry(val cardNumber: Int) : CardEntry

class ExtraEntry

interface ContextComponent

class DefaultContextComponent(val context: Context) : ContextComponent

interface ScreenTemplate

class DefaultScreenTemplate : ScreenTemplate

class MenuComponent
class HeaderComponent
class FooterComponent
class BannerComponent
class ToolbarComponent
class DashboardComponent
class WidgetComponent
class DetailsComponent
class SummaryComponent

class SecondaryScreen
class FallbackScreen
