/*
 * Wraps each ApiService call in a factory that produces a fresh, lazily started coroutine on the
 * IO dispatcher. Invoking a returned lambda resolves the service from the Injector under the
 * method's own name, fetches the "setup" retry policy, and builds a Deferred that does nothing
 * until it is started or awaited. Inside it, each pass of a do-while loop makes one fetch. A
 * success is wrapped as a value and any Exception as an error, and the policy decides from that
 * Outcome whether to try again. All methods share this shape and differ only in the resolve key,
 * the ApiService call and the response type.
 */
package support

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import o.Outcome

/**
 * Builds lazy calls on the IO dispatcher. Each call resolves its service by name and is
 * repeated for as long as the "setup" retry policy asks for it.
 */
object ApiCalls {

    /**
     * Returns a factory rather than a Deferred, so the caller chooses when and how often a call is
     * built. Invoking the factory twice gives two independent coroutines, each with its own retry
     * loop.
     */
    @JvmStatic
    fun getAction(
        data: Injector,
        uri: String,
        requestRecord: List<RequestRecord>?
    ): () -> Deferred<Outcome<ActionResponse>> {
        // The lookups happen here inside the lambda, so the service and policy are resolved each
        // time the factory is invoked, not when getAction is called. A binding that changes in
        // between is picked up by the next invocation.
        return {
            val recognizer = data.resolve(ApiService::class, "getAction")
            val retry = data.retryPolicy("setup")
            // Because of LAZY, the body and so the first fetch run only on start() or await(). In
            // GlobalScope the coroutine is not a child of the caller's scope, so cancelling that
            // scope does not cancel it; cancel the Deferred itself.
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                // Declared outside the do block so that the while condition and the final
                // expression can read it; it is always assigned because the body runs at least
                // once.
                var response: Outcome<ActionResponse>
                do {
                    // Any Exception becomes the error of the result instead of escaping. This
                    // means await yields a Outcome, and the policy sees failures as well as
                    // responses. Throwables that are not Exceptions still propagate.
                    response = try {
                        // CancellationException is also an Exception, so a cancellation surfacing
                        // from the fetch is wrapped here and passed to the policy like any other
                        // failure.
                        Outcome(recognizer.fetchAction(uri, requestRecord))
                    } catch (e: Exception) {
                        Outcome(error = e)
                    }
                } while (retry.shouldRetry(response))
                // The loop ends only when shouldRetry returns false, so the last Outcome is
                // returned whether it holds a value or an error. Example: if the first two fetches
                // throw and the policy asks to retry after each, a third fetch runs; if it returns
                // a response, the result is Outcome(response) and the two earlier errors are
                // discarded.
                response
            }
        }
    }

    /**
     * Same flow as getAction, but it resolves under "getScreenManager" and calls fetchScreen,
     * yielding a ScreenResponse.
     */
    @JvmStatic
    fun getScreenManager(
        data: Injector,
        uri: String,
        requestRecord: List<RequestRecord>?
    ): () -> Deferred<Outcome<ScreenResponse>> {
        return {
            val recognizer = data.resolve(ApiService::class, "getScreenManager")
            val retry = data.retryPolicy("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var response: Outcome<ScreenResponse>
                do {
                    response = try {
                        Outcome(recognizer.fetchScreen(uri, requestRecord))
                    } catch (e: Exception) {
                        Outcome(error = e)
                    }
                } while (retry.shouldRetry(response))
                response
            }
        }
    }

    /**
     * The Protected, Public and Signed variants each resolve under their own method name, so the
     * Injector may bind a different ApiService to each. They all still share the "setup" retry
     * policy.
     */
    @JvmStatic
    fun getActionProtected(
        data: Injector,
        uri: String,
        requestRecord: List<RequestRecord>?
    ): () -> Deferred<Outcome<ActionResponse>> {
        return {
            val recognizer = data.resolve(ApiService::class, "getActionProtected")
            val retry = data.retryPolicy("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var response: Outcome<ActionResponse>
                do {
                    response = try {
                        Outcome(
                            recognizer.fetchActionProtected(
                                uri,
                                requestRecord
                            )
                        )
                    } catch (e: Exception) {
                        Outcome(error = e)
                    }
                } while (retry.shouldRetry(response))
                response
            }
        }
    }

    @JvmStatic
    fun getActionPublic(
        data: Injector,
        uri: String,
        requestRecord: List<RequestRecord>?
    ): () -> Deferred<Outcome<ActionResponse>> {
        return {
            val recognizer = data.resolve(ApiService::class, "getActionPublic")
            val retry = data.retryPolicy("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var response: Outcome<ActionResponse>
                do {
                    response = try {
                        Outcome(recognizer.fetchActionPublic(uri, requestRecord))
                    } catch (e: Exception) {
                        Outcome(error = e)
                    }
                } while (retry.shouldRetry(response))
                response
            }
        }
    }

    @JvmStatic
    fun getActionSigned(
        data: Injector,
        uri: String,
        requestRecord: List<RequestRecord>?
    ): () -> Deferred<Outcome<ActionResponse>> {
        return {
            val recognizer = data.resolve(ApiService::class, "getActionSigned")
            val retry = data.retryPolicy("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var response: Outcome<ActionResponse>
                do {
                    response = try {
                        Outcome(recognizer.fetchActionSigned(uri, requestRecord))
                    } catch (e: Exception) {
                        Outcome(error = e)
                    }
                } while (retry.shouldRetry(response))
                response
            }
        }
    }

    @JvmStatic
    fun getScreenManagerProtected(
        data: Injector,
        uri: String,
        requestRecord: List<RequestRecord>?
    ): () -> Deferred<Outcome<ScreenResponse>> {
        return {
            val recognizer = data.resolve(ApiService::class, "getScreenManagerProtected")
            val retry = data.retryPolicy("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var response: Outcome<ScreenResponse>
                do {
                    response = try {
                        Outcome(
                            recognizer.fetchScreenProtected(
                                uri,
                                requestRecord
                            )
                        )
                    } catch (e: Exception) {
                        Outcome(error = e)
                    }
                } while (retry.shouldRetry(response))
                response
            }
        }
    }

    @JvmStatic
    fun getScreenManagerPublic(
        data: Injector,
        uri: String,
        requestRecord: List<RequestRecord>?
    ): () -> Deferred<Outcome<ScreenResponse>> {
        return {
            val recognizer = data.resolve(ApiService::class, "getScreenManagerPublic")
            val retry = data.retryPolicy("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var response: Outcome<ScreenResponse>
                do {
                    response = try {
                        Outcome(recognizer.fetchScreenPublic(uri, requestRecord))
                    } catch (e: Exception) {
                        Outcome(error = e)
                    }
                } while (retry.shouldRetry(response))
                response
            }
        }
    }

    @JvmStatic
    fun getScreenManagerSigned(
        data: Injector,
        uri: String,
        requestRecord: List<RequestRecord>?
    ): () -> Deferred<Outcome<ScreenResponse>> {
        return {
            val recognizer = data.resolve(ApiService::class, "getScreenManagerSigned")
            val retry = data.retryPolicy("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var response: Outcome<ScreenResponse>
                do {
                    response = try {
                        Outcome(recognizer.fetchScreenSigned(uri, requestRecord))
                    } catch (e: Exception) {
                        Outcome(error = e)
                    }
                } while (retry.shouldRetry(response))
                response
            }
        }
    }

    /**
     * The service call's result is not used, so success is represented as Outcome(Unit) and only
     * failures carry information.
     */
    @JvmStatic
    fun silentAction(
        data: Injector,
        uri: String,
        requestRecord: List<RequestRecord>?
    ): () -> Deferred<Outcome<Unit>> {
        return {
            val recognizer = data.resolve(ApiService::class, "silentAction")
            val retry = data.retryPolicy("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var response: Outcome<Unit>
                do {
                    response = try {
                        recognizer.sendSilentAction(uri, requestRecord)
                        // Reached only after sendSilentAction returns normally; if it throws, this
                        // line is skipped and the catch supplies the error instead.
                        Outcome(Unit)
                    } catch (e: Exception) {
                        Outcome(error = e)
                    }
                } while (retry.shouldRetry(response))
                response
            }
        }
    }

    /**
     * Same Unit-wrapping flow as silentAction, resolved under "silentActionProtected" and calling
     * sendSilentActionProtected.
     */
    @JvmStatic
    fun silentActionProtected(
        data: Injector,
        uri: String,
        requestRecord: List<RequestRecord>?
    ): () -> Deferred<Outcome<Unit>> {
        return {
            val recognizer = data.resolve(ApiService::class, "silentActionProtected")
            val retry = data.retryPolicy("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var response: Outcome<Unit>
                do {
                    response = try {
                        recognizer.sendSilentActionProtected(uri, requestRecord)
                        Outcome(Unit)
                    } catch (e: Exception) {
                        Outcome(error = e)
                    }
                } while (retry.shouldRetry(response))
                response
            }
        }
    }

    @JvmStatic
    fun silentActionPublic(
        data: Injector,
        uri: String,
        requestRecord: List<RequestRecord>?
    ): () -> Deferred<Outcome<Unit>> {
        return {
            val recognizer = data.resolve(ApiService::class, "silentActionPublic")
            val retry = data.retryPolicy("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var response: Outcome<Unit>
                do {
                    response = try {
                        recognizer.sendSilentActionPublic(uri, requestRecord)
                        Outcome(Unit)
                    } catch (e: Exception) {
                        Outcome(error = e)
                    }
                } while (retry.shouldRetry(response))
                response
            }
        }
    }

    /**
     * Like the others, but it forwards earnedAddress and requestAddress to fetchListElements
     * unchanged. No range check is done here, so any Int, including zero or a negative value,
     * reaches the service.
     */
    @JvmStatic
    fun getListElements(
        data: Injector,
        uri: String,
        earnedAddress: Int,
        requestAddress: Int,
        requestRecord: List<RequestRecord>?
    ): () -> Deferred<Outcome<ListElementsResponse>> {
        return {
            val recognizer = data.resolve(ApiService::class, "getListElements")
            val retry = data.retryPolicy("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                var response: Outcome<ListElementsResponse>
                do {
                    response = try {
                        // Argument order matters: both addresses are Int, so swapping them would
                        // still compile but send each value in the other's position.
                        Outcome(
                            recognizer.fetchListElements(
                                uri,
                                earnedAddress,
                                requestAddress,
                                requestRecord
                            )
                        )
                    } catch (e: Exception) {
                        Outcome(error = e)
                    }
                } while (retry.shouldRetry(response))
                // The Outcome from the final pass is what await returns; outcomes from earlier
                // attempts are overwritten and never returned.
                response
            }
        }
    }

}
