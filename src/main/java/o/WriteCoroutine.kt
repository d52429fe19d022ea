/*
 * Suspending wrapper that passes the response to the owner's showResponse.
 */
package o

internal suspend fun writeCoroutine(owner: TokenActivity, response: ResponseModel) {
    owner.showResponse(response)
}
