package app

/**
 * A visible or enabled state of an adaptive element: its value, and the key under which the screen keeps it
 * (null for a state that only its element holds).
 */
class ElementState(@JvmField val key: String?, @JvmField val value: Boolean)
