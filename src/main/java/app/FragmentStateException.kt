/*
 * Abstract base for fragment state errors, passing the fragment and optional message to
 * FragmentViolation.
 */
package app

abstract class FragmentStateException(token: BaseFragment, message: String?) : FragmentViolation(token, message)
