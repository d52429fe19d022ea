/*
 * Shared base for target-fragment errors; adds nothing beyond FragmentMisuseError.
 */
package app

abstract class TargetFragmentMisuseError(
    fragment: AppFragment,
    message: String?
) : FragmentMisuseError(
    fragment,
    message
)
