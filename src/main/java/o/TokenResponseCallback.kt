/*
 * Ignores the response content and reports only the stored flag to the activity's onResponse.
 */
package o

import kotlin.Unit

internal class TokenResponseCallback(
    private val owner: TokenActivity,
    private val flag: Boolean
) : (ResponseModel) -> Unit {
    override fun invoke(response: ResponseModel) {
        TokenActivity.onResponse(owner, flag)
    }
}
