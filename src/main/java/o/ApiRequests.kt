/*
 * Builds factories for remote calls. Each public function captures its arguments and returns a
 * lambda. When invoked, the lambda resolves a RemoteApi entry and the "setup" retry policy from
 * the ServiceLocator, then wraps one API method in a lazily started Deferred on Dispatchers.IO.
 * Inside the Deferred, a returned value becomes Outcome(res) and a thrown Exception becomes
 * Outcome(error = e). The policy's shouldRetry on that Outcome decides whether to call again, and
 * the last Outcome is the Deferred's result, so callers receive failures as values rather than
 * exceptions.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Holds functions to create lazily started Deferred instances that call the remote API
 * and repeat the call while the "setup" retry policy asks for it.
 */

object ApiRequests {

    // Retrieves fast check data
    fun fastCheckData(
        serviceLocator: ServiceLocator,
        verifiedElements: List<ImageFactor>
    ): (() -> Deferred<Outcome<String>>) {
        // The lookups run when the lambda is invoked, not when fastCheckData is called, and every
        // invocation builds a new Deferred, so two invocations give two independent requests.
        return {
            val api = serviceLocator.service(RemoteApi::class, "getFastCheckData")
            val retryPolicy = serviceLocator.retryPolicy("setup")
            // CoroutineStart.LAZY means the loop below does not begin until start(), await() or
            // join() is called on the Deferred; GlobalScope ties it to no caller's lifecycle, so
            // cancelling a caller's scope does not stop it.
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var utils: Outcome<String>
                // The do-while makes at least one call. Example: if shouldRetry returns true for
                // the first failed Outcome and false for the second, fetchFastCheckData runs twice
                // and the second Outcome is returned.
                do {
                    utils = try {
                        val res = api.fetchFastCheckData(verifiedElements)
                        Outcome(res)
                    } catch (e: Exception) {
                        // Exceptions are wrapped rather than rethrown, so awaiting this Deferred
                        // yields an Outcome for any Exception the call throws.
                        Outcome(error = e)
                    }
                } while (retryPolicy.shouldRetry(utils))
                utils
            }
        }
    }

    // Retrieves POI
    fun pois(
        serviceLocator: ServiceLocator,
        items: List<PoiQuery>?,
        scope: CoroutineScope
    ): (() -> Deferred<Outcome<Poi>>) {
        return {
            val api = serviceLocator.service(RemoteApi::class, "getPOIs")
            val retryPolicy = serviceLocator.retryPolicy("setup")
            // Unlike the GlobalScope variants, this Deferred is a child of the caller's scope, so
            // cancelling that scope also cancels the request and any remaining retries.
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var utils: Outcome<Poi>
                do {
                    utils = try {
                        // items may be null and is handed to fetchPois as is; every retry sends
                        // the same captured reference.
                        val res = api.fetchPois(items)
                        Outcome(res)
                    } catch (e: Exception) {
                        Outcome(error = e)
                    }
                } while (retryPolicy.shouldRetry(utils))
                utils
            }
        }
    }

    // Retrieves POI details
    fun poiDetails(
        serviceLocator: ServiceLocator,
        id: String
    ): (() -> Deferred<Outcome<PoiDetails>>) {

        return {
            val api = serviceLocator.service(RemoteApi::class, "getPOIDetails")
            val retryPolicy = serviceLocator.retryPolicy("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var utils: Outcome<PoiDetails>
                do {
                    utils = try {
                        // The captured id is reused for every attempt, so a retry repeats the
                        // identical request rather than building a new one.
                        val res = api.fetchPoiDetails(id)
                        Outcome(res)
                    } catch (e: Exception) {
                        Outcome(error = e)
                    }
                } while (retryPolicy.shouldRetry(utils))
                utils
            }
        }
    }

    // Retrieves chart data
    fun chartData(
        serviceLocator: ServiceLocator,
        metric: String,
        targets: List<ImageFactor>?
    ): (() -> Deferred<Outcome<ChartData>>) {
        return {
            val api = serviceLocator.service(RemoteApi::class, "getChartData")
            val retryPolicy = serviceLocator.retryPolicy("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var utils: Outcome<ChartData>
                do {
                    utils = try {
                        // Both metric and targets are passed through unchanged, and targets may be
                        // null.
                        val res = api.fetchChartData(metric, targets)
                        Outcome(res)
                    } catch (e: Exception) {
                        Outcome(error = e)
                    }
                } while (retryPolicy.shouldRetry(utils))
                utils
            }
        }
    }

    // Retrieves the action challenge response
    fun actionChallengeResponse(
        serviceLocator: ServiceLocator,
        challengeName: String,
        meshes: List<ImageFactor>?,
        scope: CoroutineScope = GlobalScope
    ): (() -> Deferred<Outcome<ActionChallenge>>) {
        // The scope here defaults to GlobalScope, so callers that pass nothing get the unscoped
        // behaviour of the functions without a scope parameter.
        return {
            val api = serviceLocator.service(RemoteApi::class, "getActionChallengeResponse")
            val retryPolicy = serviceLocator.retryPolicy("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var utils: Outcome<ActionChallenge>
                do {
                    utils = try {
                        val res = api.fetchActionChallengeResponse(challengeName, meshes)
                        Outcome(res)
                    } catch (e: Exception) {
                        Outcome(error = e)
                    }
                } while (retryPolicy.shouldRetry(utils))
                utils
            }
        }
    }

    // Retrieves element validity
    fun elementValidity(
        serviceLocator: ServiceLocator,
        challengeId: String,
        actionId: String,
        targets: List<ImageFactor>?
    ): (() -> Deferred<Outcome<ElementValidity>>) {
        return {
            val api = serviceLocator.service(RemoteApi::class, "getElementValidity")
            val retryPolicy = serviceLocator.retryPolicy("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var utils: Outcome<ElementValidity>
                do {
                    utils = try {
                        // The two ids and targets are captured once, when elementValidity is
                        // called, and reused by every attempt of every Deferred this lambda
                        // builds.
                        val res = api.fetchElementValidity(challengeId, actionId, targets)
                        Outcome(res)
                    } catch (e: Exception) {
                        Outcome(error = e)
                    }
                } while (retryPolicy.shouldRetry(utils))
                utils
            }
        }
    }

    /**
     * Takes the same arguments in the same order as elementValidity, but resolves the service
     * under "getElementValidityPublic" and calls fetchElementValidityPublic; both share the
     * "setup" retry policy.
     */
    fun elementValidityPublic(
        serviceLocator: ServiceLocator,
        challengeId: String,
        actionId: String,
        targets: List<ImageFactor>?
    ): (() -> Deferred<Outcome<ElementValidity>>) {
        return {
            val api = serviceLocator.service(RemoteApi::class, "getElementValidityPublic")
            val retryPolicy = serviceLocator.retryPolicy("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var utils: Outcome<ElementValidity>
                do {
                    utils = try {
                        val res = api.fetchElementValidityPublic(challengeId, actionId, targets)
                        Outcome(res)
                    } catch (e: Exception) {
                        Outcome(error = e)
                    }
                } while (retryPolicy.shouldRetry(utils))
                utils
            }
        }
    }

    // Retrieves image data
    fun imageData(
        serviceLocator: ServiceLocator,
        imageId: String,
        targets: List<ImageFactor>?
    ): (() -> Deferred<Outcome<ImageData>>) {
        return {
            val api = serviceLocator.service(RemoteApi::class, "getImageData")
            val retryPolicy = serviceLocator.retryPolicy("setup")
            // Runs on Dispatchers.IO like the rest, so the blocking fetch does not occupy the
            // caller's thread while it waits.
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var utils: Outcome<ImageData>
                do {
                    utils = try {
                        val res = api.fetchImageData(imageId, targets)
                        Outcome(res)
                    } catch (e: Exception) {
                        Outcome(error = e)
                    }
                } while (retryPolicy.shouldRetry(utils))
                utils
            }
        }
    }

    // Retrieves key-value data
    fun keyValueData(
        serviceLocator: ServiceLocator,
        strategy: String,
        tombstone: List<ImageFactor>?,
        scope: CoroutineScope = GlobalScope
    ): (() -> Deferred<Outcome<List<ImageFactor>>>) {
        return {
            val api = serviceLocator.service(RemoteApi::class, "getKeyValueData")
            val retryPolicy = serviceLocator.retryPolicy("setup")
            // The result type, Outcome<List<ImageFactor>>, has the same element type as the
            // tombstone argument; a failure still arrives as an Outcome carrying the error.
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var utils: Outcome<List<ImageFactor>>
                do {
                    utils = try {
                        val res = api.fetchKeyValueData(strategy, tombstone)
                        Outcome(res)
                    } catch (e: Exception) {
                        Outcome(error = e)
                    }
                } while (retryPolicy.shouldRetry(utils))
                utils
            }
        }
    }

    /**
     * Differs from keyValueData only in its service key and fetch method; its scope default and
     * retry loop match.
     */
    fun keyValueDataPublic(
        serviceLocator: ServiceLocator,
        strategy: String,
        tombstone: List<ImageFactor>?,
        scope: CoroutineScope = GlobalScope
    ): (() -> Deferred<Outcome<List<ImageFactor>>>) {
        return {
            val api = serviceLocator.service(RemoteApi::class, "getKeyValueDataPublic")
            val retryPolicy = serviceLocator.retryPolicy("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var utils: Outcome<List<ImageFactor>>
                do {
                    utils = try {
                        val res = api.fetchKeyValueDataPublic(strategy, tombstone)
                        Outcome(res)
                    } catch (e: Exception) {
                        Outcome(error = e)
                    }
                } while (retryPolicy.shouldRetry(utils))
                utils
            }
        }
    }


    // Requests wallet push tokenization
    fun walletToken(
        serviceLocator: ServiceLocator,
        verifiedElements: String,
        tombstone: List<ImageFactor>?
    ): (() -> Deferred<Outcome<WalletToken>>) {
        return {
            // Here verifiedElements is a String, unlike the list of the same name taken by
            // fastCheckData, and it is passed straight to requestWalletPushTokenization.
            val api = serviceLocator.service(RemoteApi::class, "requestWalletPushTokenization")
            val retryPolicy = serviceLocator.retryPolicy("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var utils: Outcome<WalletToken>
                do {
                    utils = try {
                        val res = api.requestWalletPushTokenization(verifiedElements, tombstone)
                        Outcome(res)
                    } catch (e: Exception) {
                        Outcome(error = e)
                    }
                } while (retryPolicy.shouldRetry(utils))
                utils
            }
        }
    }

    // Syncs community records and returns the resulting items
    fun communitySync(
        serviceLocator: ServiceLocator,
        payload: List<CommunityRecord>,
        scope: CoroutineScope
    ): (() -> Deferred<Outcome<List<CommunityItem>>>) {
        return {
            val api = serviceLocator.service(RemoteApi::class, "communitySync")
            val retryPolicy = serviceLocator.retryPolicy("setup")
            // As in pois, scope has no default here, so the caller must choose which scope owns
            // the request and its retries.
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var utils: Outcome<List<CommunityItem>>
                do {
                    utils = try {
                        val res = api.syncCommunity(payload)
                        Outcome(res)
                    } catch (e: Exception) {
                        Outcome(error = e)
                    }
                } while (retryPolicy.shouldRetry(utils))
                // If the policy stops after a failure, this returns the error Outcome, so the
                // caller must inspect it rather than rely on catching an exception.
                utils
            }
        }
    }
}
