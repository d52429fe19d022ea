/*
 * Wraps a fixed Fragment as a no-argument function that returns it each call.
 */
package o

import androidx.fragment.app.Fragment as isExpectedStartArrayToken

class TokenProvider(private val token: isExpectedStartArrayToken) : () -> isExpectedStartArrayToken {

    override fun invoke(): isExpectedStartArrayToken = token
}
