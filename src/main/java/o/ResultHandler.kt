/*
 * Stores each received response in the application, then tells the activity that the token at
 * index was saved.
 */
package o

import kotlin.Unit

internal class ResultHandler(
    private val provider: TokenApplication,
    private val owner: TokenActivity,
    private val index: Int
) : (TokenResponse<*>) -> Unit {
    override fun invoke(`in`: TokenResponse<*>) {
        provider.storeResponse(`in`)
        TokenActivity.onTokenSaved(owner, index)
    }
}
