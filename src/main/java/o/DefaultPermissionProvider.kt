/*
 * Returns StoreSettings.defaults() on each call, used as a no-argument function.
 */
package o

internal object DefaultPermissionProvider : () -> StoreSettings {
    override fun invoke(): StoreSettings =
        StoreSettings.defaults()
}
