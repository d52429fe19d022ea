package support

import app.ImageModel
import app.ResultEntry
import hr.telleza.android.ae.core.architecture.EventBus

/** A screen's definition as [BaseScreenFragment] reads it: its id and its background image. */
interface ScreenModel {
    val screenId: String
    val info: ImageModel?
}

/** The view model of a screen: its event bus, its items and the handler of the element in hand. */
interface ScreenViewModel<MODEL : ScreenModel> {
    var handler: ResultHandler?
    val eventBus: EventBus

    fun items(): List<ViewItem>

    /** The screen's parameters, kept when the screen is dropped and handed to the next load of it. */
    fun collectParameters(): List<app.ScreenParameter> = emptyList()
}

/** The items of a screen are its elements. */
typealias ViewItem = UiComponent

/** An element that takes a screen's external results under a key; true when it took them. */
interface ResultHandler {
    fun handle(key: String, result: List<ResultEntry>): Boolean
}

/** An item a screen hands to its activity (the startup item, a pending or a registered one). */
interface ScreenItem

/** Who takes a screen's items: its activity. */
interface ItemListener {
    fun notifyItem(item: ScreenItem)
}

/** A screen as its elements see it. */
interface ComponentHost : ItemListener {
    val state: ScreenState
    val eventBus: EventBus

    fun resIdFor(key: String): Int
    fun items(): List<ViewItem>
    fun hasPermission(key: String): Boolean
    fun onPermissionsResult(permissions: Array<out String>)
    fun findComponent(key: String): UiComponent?
}

interface PlatformProvider {
    val platform: DevelopmentPlatform
}

/** The platform a screen runs on: its resource ids by key and its granted permissions. */
interface DevelopmentPlatform {
    val state: Resources
    val permissions: Permissions

    fun valueResolver(): app.ParameterResolver = app.ParameterResolver

    interface Resources {
        fun resIdFor(key: String): Int
    }

    interface Permissions {
        fun isGranted(key: String): Boolean
    }
}

/** A screen's state: its startup item, how often it was launched, the item waiting for a permission. */
class ScreenState {
    val info = Info()
    var launchCount = 0
    var pendingItem: Any? = null

    class Info {
        var item: ScreenItem? = null
    }
}

/**
 * The items registered for screens by screen id, each handed to its screen once when it is shown; and the maker of
 * a flow's screens by their type ([DefaultScreenRegistry]).
 */
interface ScreenRegistry {
    fun removeEntry(key: String): Boolean = remove(key)

    fun createScreen(screenSpec: ScreenSpec, screenNavigator: ScreenNavigator, context: android.content.Context): ScreenController<*, *> =
        handlerFor(screenSpec, screenNavigator, context)

    /** o's names of [removeEntry] and [createScreen] (o.ScreenActionRegistry); a registry overrides one of each pair. */
    fun remove(name: String): Boolean = removeEntry(name)

    fun handlerFor(request: ScreenSpec, session: ScreenNavigator, context: android.content.Context): ScreenController<*, *> =
        createScreen(request, session, context)

    companion object {
        val items: MutableMap<String, ScreenItem> = HashMap()

        /** The screen ids that have an item registered. */
        fun registeredScreens(): MutableSet<String> = items.keys

        fun names(): MutableSet<String> = registeredScreens()
    }
}
