/*
 * Fragment state error whose message includes the fragment's string form, raised for
 * retain-instance access.
 */
package app

class RetainInstanceException(token: BaseFragment) : FragmentStateException(token, "Attempting to get retain instance for fragment " + token)
