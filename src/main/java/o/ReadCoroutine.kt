/*
 * Suspending wrapper that delegates to the owner's loadToken with the given name.
 */
package o

internal suspend fun readCoroutine(owner: TokenActivity, name: String) {
    owner.loadToken(name)
}
