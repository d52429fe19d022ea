/*
 * Pairs a service identifier with its display name.
 */
package app

internal data class POIServiceExt(val id: String, val name: String)
