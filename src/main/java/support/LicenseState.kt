package support

/**
 * Whether the license that a menu icon shows is enabled.
 */
class LicenseState(@JvmField val enabled: Boolean)
