/*
 * Violation describing reuse of a fragment under its previous ID.
 */
package app

class FragmentReuseError(
  fragment: UiFragment,
  private val previousId: String,
) : FragmentViolation(fragment, "Attempting to reuse fragment $fragment with previous ID $previousId")
