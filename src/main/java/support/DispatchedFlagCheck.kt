/*
 * Calls FeatureFlags.dispatch with an empty array, two fixed integers and the current time, and
 * casts the result to Boolean.
 */
package support

import o.FeatureFlags

internal object DispatchedFlagCheck : () -> Boolean {
    override operator fun invoke() = FeatureFlags.dispatch(arrayOfNulls<Any>(0),
        892273353, -892273353, System.currentTimeMillis().toInt()) as Boolean
}
