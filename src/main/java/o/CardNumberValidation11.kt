package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class CardNumberValidation11(
    private val session: SessionProvider,
    private val scope: CoroutineScope,
    private val items: List<Item>
) : () -> Deferred<Outcome<UserDetails>> {
    override fun invoke(): Deferred<Outcome<UserDetails>> = loadUserDetails()

    fun loadUserDetails(): Deferred<Outcome<UserDetails>> {
        // A cast failure throws from loadUserDetails itself, before any coroutine exists.
        val service = session.getService(CardNumberValidationService::class, "getUserDetails") as CardNumberValidationService
        val retry = session.getRetryPolicy("setup")

        // Runs on the IO pool, and only after await or start because of LAZY.
        return scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            var outcome: Outcome<UserDetails>
            do {
                outcome = try {
                    // Each retry sends the same items list.
                    Outcome(service.load(items))
                } catch (e: Exception) {
                    Outcome(error = e)
                }
            } while (retry.shouldRetry(outcome))
            outcome
        }
    }
}
