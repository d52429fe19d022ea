/*
 * Exposes FeatureFlags.isAvailable() as a callable that returns a nullable Boolean.
 */
package support

import o.FeatureFlags

internal object AvailableFlagCheck : () -> Boolean? {
    override operator fun invoke() = FeatureFlags.isAvailable()
}
