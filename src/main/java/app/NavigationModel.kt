package app

/**
 * The model of a screen's bottom navigation, the variable its layout's binding takes.
 */
open class NavigationModel {
    /** A button of a navigation screen (app.NavigationScreen) and its action. */
    class Button(val action: NavigationScreen.Action)

    class Buttons(vararg val buttons: Button)
}
