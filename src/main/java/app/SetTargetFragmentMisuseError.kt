/*
 * Reports setting a target fragment and request code on a fragment, naming all three in its
 * message.
 */
package app

class SetTargetFragmentMisuseError constructor(
    fragment: AppFragment,
    private val targetFragment: AppFragment,
    private val requestCode: Int
) : TargetFragmentMisuseError(
    fragment,
    "Attempting to set target fragment $targetFragment with request code $requestCode for fragment $fragment"
)
