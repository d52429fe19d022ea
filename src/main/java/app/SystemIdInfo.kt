/*
 * Immutable value tying a work spec id and generation to a system id.
 */
package app

data class SystemIdInfo(
    @JvmField val workSpecId: String,
    val generation: Int,
    @JvmField val systemId: Int
)
