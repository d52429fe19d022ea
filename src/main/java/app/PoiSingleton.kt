/*
 * Declares an empty internal singleton object with no members.
 */
package app

internal object PoiSingleton
