package o

import android.content.res.Resources
import app.MenuOption as HomeMenuItem

class PreLoginHomeConfig(finalEndpoint: StringsRepository, resources: Resources) : HomeConfig(finalEndpoint, resources) {

    /**
     * Five items in fixed order. Item 2 is appended last only when the flag is on, so the list has
     * five or six entries.
     */
    override fun primaryMenuItems(): List<HomeMenuItem> {
        val itemList = mutableListOf(
            HomeMenuItem.create(0, true),
            HomeMenuItem.create(5, true),
            HomeMenuItem.create(6, true),
            HomeMenuItem.create(15, true),
            HomeMenuItem.create(7, true),
        )
        // A mutable list is needed for this conditional add.
        if (FeatureFlags.isOptionalMenuItemEnabled()) {
            itemList.add(HomeMenuItem.create(2, true))
        }
        return itemList
    }

    /**
     * Cards appear in the listed order. Each session string tags its card.
     */
    override fun productCards(): List<ProductCard> {
        return listOf(
            ProductCard(
                titleRes = 2131887428,
                descriptionRes = 2131887415,
                imageRes = 2131887401,
                identifierRes = 2131887371,
                contentRes = 2131887424,
                accountRes = 2131887368,
                isLast = true,
                session = "prelogin:home:cta+accounts",
                browserDialogDescriptionRes = "postLogin/productImage1"
            ),
            ProductCard(
                titleRes = 2131887430,
                descriptionRes = 2131887417,
                imageRes = 2131887403,
                identifierRes = 2131887373,
                contentRes = 2131887426,
                accountRes = 2131887370,
                isLast = false,
                session = "prelogin:home:cta+loans",
                browserDialogDescriptionRes = "postLogin/productImage2"
            )
        )
    }
    /**
     * Secondary items are created with false, while primary items pass true.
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
