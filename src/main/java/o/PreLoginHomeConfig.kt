/*
 * Supplies the pre-login home screen content to HomeConfig. It provides a primary menu of five
 * fixed items, plus one more when a feature flag is on, then two promotional product cards and six
 * secondary menu items. Primary items pass true as the second argument of HomeMenuItem.create, and
 * secondary items pass false.
 */
package o

import android.content.res.Resources
import app.MenuOption as HomeMenuItem

class PreLoginHomeConfig(finalEndpoint: StringsRepository, resources: Resources) : HomeConfig(finalEndpoint, resources) {

    override fun primaryMenuItems(): List<HomeMenuItem> {
        // The list is mutable because an optional item may be appended after it is built.
        val itemList = mutableListOf(
            HomeMenuItem.create(0, true),
            HomeMenuItem.create(5, true),
            HomeMenuItem.create(6, true),
            HomeMenuItem.create(15, true),
            HomeMenuItem.create(7, true),
        )
        // With the flag on, the primary menu has six entries and the extra one comes last. With
        // the flag off, it has five.
        if (FeatureFlags.isOptionalMenuItemEnabled()) {
            itemList.add(HomeMenuItem.create(2, true))
        }
        return itemList
    }

    override fun productCards(): List<ProductCard> {
        // Two cards in fixed order, accounts then loans, and only the first has isLast set to
        // true. Each card carries its own session string and image path.
        return listOf(
            ProductCard(
                titleRes = R.string.prelogin_promo_accounts_title,
                descriptionRes = R.string.prelogin_promo_accounts_description,
                imageRes = R.string.prelogin_promo_accounts_link,
                identifierRes = R.string.prelogin_promo_accounts_subtitle,
                contentRes = R.string.prelogin_promo_accounts_short,
                accountRes = R.string.prelogin_promo_accounts_button,
                isLast = true,
                session = "prelogin:home:cta+accounts",
                browserDialogDescriptionRes = "postLogin/productImage1"
            ),
            ProductCard(
                titleRes = R.string.prelogin_promo_loans_title,
                descriptionRes = R.string.prelogin_promo_loans_description,
                imageRes = R.string.prelogin_promo_loans_link,
                identifierRes = R.string.prelogin_promo_loans_subtitle,
                contentRes = R.string.prelogin_promo_loans_short,
                accountRes = R.string.prelogin_promo_loans_button,
                isLast = false,
                session = "prelogin:home:cta+loans",
                browserDialogDescriptionRes = "postLogin/productImage2"
            )
        )
    }
    /**
     * A fixed list of six entries that no feature flag affects.
     */
    override fun secondaryMenuItems(): List<HomeMenuItem> {
        return listOf(
            HomeMenuItem.create(1, false),
            HomeMenuItem.create(16, false),
            HomeMenuItem.create(22, false),
            HomeMenuItem.create(4, false),
            HomeMenuItem.create(11, false),
            HomeMenuItem.create(12, false)
        )
    }
}
