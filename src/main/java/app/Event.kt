package app

/**
 * One tag sent for a screen.
 */
data class Event(val value: String, val screen: String)
