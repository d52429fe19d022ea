/*
 * Data class carrying a local token id as screen arguments, compared by value.
 */
package common

data class DemoTokenLoadBiometricsArgs(@JvmField val localTokenId: String) : ScreenArgs
