package app

import support.ScreenModel
import support.ScreenSpec

/** The bottom navigation's screen (app.TabNavigationFragment): its tabs, in menu order, and the tab selected first. */
class TabsScreenModel(
    override val screenId: String,
    override val info: ImageModel?,
    val tabs: List<NavigateTabAction>,
    val selectedTab: Int = 0
) : ScreenModel {
    companion object {
        /** The tabs of a server's AEScreenBottomNavigation are its ActionNavigateTab actions. */
        fun of(screen: ScreenModel, definition: AEModel): TabsScreenModel =
            TabsScreenModel(
                screen.screenId,
                screen.info,
                ((definition as? AEScreenBottomNavigation)?.actions ?: emptyList())
                    .filterIsInstance<ActionNavigateTab>()
                    .map { NavigateTabAction(it.tabId ?: "", it.text, it.image) }
            )
    }
}

/** Shows the tab [tabId]: its screen group if given, else the group loaded for it (ScreenLoader). */
class NavigateTabAction(
    val tabId: String,
    val title: String?,
    val icon: ImageModel?,
    val followUpAction: ScreenAction? = null
) : ScreenAction("ActionNavigateTab", null) {
    var screenGroup: ScreenGroup? = null
    var retainState: Boolean = true
    var parameters: List<ScreenParameter>? = null
    var announcement: String? = null
    var parameterKeys: List<String>? = null
    var verification: VerificationRequest? = null
}

/** The screens a tab shows; the first is its page. */
class ScreenGroup(val screens: List<ScreenDefinition>?)

/** A screen by its id and what the screen registry makes it from. */
class ScreenDefinition(val id: String, val spec: ScreenSpec?)

/** What a page is made with: its group, its index there and the parameters handed on. */
class ScreenArguments(val group: ScreenGroup?, val index: Int) {
    var parameters: List<ScreenParameter>? = null
}

data class ScreenParameter(val key: String, val value: Any?)

class ScreenMessage(val text: String)

class ScreenError(val message: String)

/** A tab's verification; it goes to a hidden handler (o.HiddenClasses). */
interface VerificationRequest

/** A parameter key's value: the value under that key among the parameters in hand. */
object ParameterResolver {
    fun resolve(key: String, parameters: List<ScreenParameter>?): Any? = parameters?.firstOrNull { it.key == key }?.value
}
