package support

import app.MenuOption

/** What the pre-login screen offers: its texts' mode, promoted products, menu buttons and features. */
interface PreloginConfig {
    fun isDemoMode(default: Boolean): Boolean
    fun promoItems(): List<PromoItem>
    fun buttonOptions(): List<MenuOption>
    fun featureOptions(): List<MenuOption>
}
