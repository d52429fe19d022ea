package app

/**
 * The model of a screen's bottom navigation, the variable its layout's binding takes.
 */
open class NavigationModel
