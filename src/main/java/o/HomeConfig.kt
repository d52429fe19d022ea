package o

import android.content.res.Resources
import app.MenuOption
import support.PreloginConfig
import support.PromoItem

/**
 * What a home screen offers: its primary menu items as buttons, its secondary ones as features and
 * its product cards as promoted products. Demo mode holds until the bank's settings end it.
 */
abstract class HomeConfig(private val settings: StringsRepository, val resources: Resources) : PreloginConfig {

    abstract fun primaryMenuItems(): List<MenuOption>

    abstract fun productCards(): List<ProductCard>

    abstract fun secondaryMenuItems(): List<MenuOption>

    override fun isDemoMode(default: Boolean): Boolean = settings.getBoolean("demoMode", default)

    override fun buttonOptions(): List<MenuOption> = primaryMenuItems()

    override fun featureOptions(): List<MenuOption> = secondaryMenuItems()

    /** Each card's session tags its clicks; its image string is the product's page, opened by its button. */
    override fun promoItems(): List<PromoItem> = productCards().map {
        PromoItem(
            id = it.session,
            title = it.titleRes,
            subtitle = it.identifierRes,
            description = it.descriptionRes,
            buttonText = it.accountRes,
            shortTitle = it.contentRes,
            linkRes = it.imageRes,
            clickEvent = it.session,
            selectEvent = null,
            actionCode = null
        )
    }
}
