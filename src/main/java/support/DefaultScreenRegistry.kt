/*
 * Maps a screen spec's type string to the factory that builds its controller, and keeps a small
 * string cache that cachedValues exposes. removeEntry works on ScreenRegistry.registeredScreens(),
 * not on this object's cache.
 */
package support

import android.content.Context
import android.util.ArrayMap

object DefaultScreenRegistry : ScreenRegistry {

    @JvmField
    val cache: MutableMap<String, String> = ArrayMap(5)

    override fun removeEntry(key: String): Boolean = ScreenRegistry.registeredScreens().remove(key)

    /**
     * Each type string implies the spec's class, so a spec whose class does not match its type
     * fails the cast with ClassCastException, and an unknown type throws IllegalStateException.
     * Only the modal factory receives the context.
     */
    override fun createScreen(
        screenSpec: ScreenSpec,
        screenNavigator: ScreenNavigator,
        context: Context
    ): ScreenController<*, *> =
        when (screenSpec.screenType) {
            "AEScreenParallax" -> CollapsingHeaderFragment
                .createFragment(
                    screenSpec as ParallaxScreenRequest,
                    screenNavigator
                )
            "AEScreenSwipeableHeaders" -> SwipeableHeadersScreenFactory
                .createFragment(
                    screenSpec as SwipeableHeadersScreenRequest,
                    screenNavigator
                )
            "AEScreenModalPullUp" -> ModalPullUpScreenFactory
                .createFragment(screenSpec as ModalPullUpScreenRequest, screenNavigator)
            "AEScreenModal" -> ModalScreenFactory
                .createFragment(screenSpec as ModalScreenRequest, screenNavigator, context)
            "AEScreenPanel" -> PanelScreenFactory
                .createFragment(screenSpec as PanelScreenRequest, screenNavigator)
            "AEScreenGenerateCode" -> GenerateCodeScreenFactory.createFragment(
                screenSpec as GenerateCodeScreenRequest,
                screenNavigator
            )
            "AEScreenBottomNavigation" -> BottomNavigationScreenFactory.createFragment(
                screenSpec as BottomNavigationScreenRequest,
                screenNavigator
            )
            else -> throw IllegalStateException("Screen type not supported")
        }

    /**
     * Returns the same map object as cache, so later writes to cache are visible to callers.
     */
    @JvmStatic
    fun cachedValues(): Map<String, String> =
        cache
}
