package o

/** Where a view model sends its screen (o.PreloginNavigator): one route, several in turn, or the home screen. */
abstract class NavigationEvent {
    class Navigate(val route: RouteAddress) : NavigationEvent()

    class NavigateAll(val events: List<NavigationEvent>) : NavigationEvent()

    class Home : NavigationEvent()
}

/** A route's address and its query parameters. */
abstract class RouteAddress {
    var route: String = ""
    var params: List<QueryParam> = emptyList()
}

/** An action's address, asked of the bank's server (getAction). */
class TemplateRoute : RouteAddress()

/** A screen of the app. */
class ScreenRoute : RouteAddress()

/** A screen that answers its caller. */
class ResultRoute : RouteAddress()

class QueryParam(val name: String, val value: String)
