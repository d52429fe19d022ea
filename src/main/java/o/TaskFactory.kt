/*
 * Builds zero-argument functions that prepare server calls, so the caller decides when each call
 * runs. Two shapes appear: task objects handed GlobalScope and typed only as () -> Any, and inline
 * lambdas tied to a caller-supplied scope. On each invocation, a lambda fetches a RequestTemplate
 * by key and the "setup" entry from the ServiceLocator, then wraps template.execute in a lazily
 * started async on Dispatchers.IO. The required order is: call the factory, invoke the returned
 * function, then start or await the Deferred it yields.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import rpc.DataItem

/**
 * Each factory returns a function that prepares a call. The variants that take a scope look up
 * a named request template and start the call lazily on the IO dispatcher.
 */
object TaskFactory {
    @JvmStatic
    fun syncToken(applicationData: ServiceLocator): () -> Any {
        return TokenChallengeTask(applicationData, GlobalScope)
    }

    @JvmStatic
    fun updateTokenList(applicationData: ServiceLocator, tokens: List<DataItem>): () -> Any {
        return ChangeUserDataTask(applicationData, GlobalScope, tokens)
    }

    @JvmStatic
    fun validateIban(applicationData: ServiceLocator, iban: String, tokenName: String, tokens: List<DataItem>?): () -> Any {
        return app.ConfirmOnboardingPhoneTask(applicationData, GlobalScope, iban, tokenName, tokens)
    }

    @JvmStatic
    fun fetchIssuer(applicationData: ServiceLocator, tokenUid: String, tokens: List<DataItem>?): () -> Any {
        return app.ConfirmDigitalizationTask(applicationData, GlobalScope, tokenUid, tokens)
    }

    /**
     * Unlike the other task factories, this passes null as the task's fourth argument, so only
     * tokenUid varies per call.
     */
    @JvmStatic
    fun readCard(applicationData: ServiceLocator, tokenUid: String): () -> Any {
        return ZenIdTask(applicationData, GlobalScope, tokenUid, null)
    }

    @JvmStatic
    fun acceptDisclaimer(applicationData: ServiceLocator, tokens: List<DataItem>): () -> Any {
        return AcceptDisclaimerTask(applicationData, GlobalScope, tokens)
    }

    /**
     * The template and "setup" lookups happen when the returned function is invoked, not when
     * registerActivation is called. A null or wrongly typed "registerActivation" entry therefore
     * makes the cast throw at invocation time. Each invocation creates a new Deferred.
     */
    @JvmStatic
    fun registerActivation(applicationData: ServiceLocator, tokens: List<DataItem>, scope: CoroutineScope): () -> Deferred<Outcome<String>> {
        return {
            val template = applicationData.get(RequestTemplate::class, "registerActivation") as RequestTemplate
            val setup = applicationData.get("setup")
            // With CoroutineStart.LAZY, nothing executes until start(), await() or join() is
            // called. If scope is cancelled before then, the Deferred ends cancelled and execute
            // never runs.
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                // The lambda captures the tokens reference rather than a copy, so execute sees the
                // list as it stands when the coroutine starts.
                template.execute(tokens, setup)
            }
        }
    }

    @JvmStatic
    fun readSearchResult(applicationData: ServiceLocator, tokens: List<DataItem>): () -> Any {
        return CheckOnboardingCredentialsTask(applicationData, GlobalScope, tokens)
    }

    @JvmStatic
    fun mediaItem(applicationData: ServiceLocator, tokens: List<DataItem>): () -> Any {
        return ResendActivationCodeTask(applicationData, GlobalScope, tokens)
    }

    /**
     * Same lookup-and-lazy-async pattern as registerActivation; only the template key and the
     * Outcome payload type differ.
     */
    @JvmStatic
    fun serviceActivationCode(applicationData: ServiceLocator, tokens: List<DataItem>, scope: CoroutineScope): () -> Deferred<Outcome<ServiceActivationInfo>> {
        return {
            val template = applicationData.get(RequestTemplate::class, "getServiceActivationCode") as RequestTemplate
            val setup = applicationData.get("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                template.execute(tokens, setup)
            }
        }
    }

    /**
     * Uses the separate "getServiceActivationCodePublic" template and yields
     * ServiceActivationCodeResult instead of ServiceActivationInfo.
     */
    @JvmStatic
    fun serviceActivationCodePublic(applicationData: ServiceLocator, tokens: List<DataItem>, scope: CoroutineScope): () -> Deferred<Outcome<ServiceActivationCodeResult>> {
        return {
            val template = applicationData.get(RequestTemplate::class, "getServiceActivationCodePublic") as RequestTemplate
            val setup = applicationData.get("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                template.execute(tokens, setup)
            }
        }
    }

    /**
     * Reads the "changeTokenAuthenticationMethod" template; the result payload is a plain String,
     * as with registerActivation.
     */
    @JvmStatic
    fun changeTokenAuth(applicationData: ServiceLocator, tokens: List<DataItem>, scope: CoroutineScope): () -> Deferred<Outcome<String>> {
        return {
            val template = applicationData.get(RequestTemplate::class, "changeTokenAuthenticationMethod") as RequestTemplate
            val setup = applicationData.get("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                template.execute(tokens, setup)
            }
        }
    }

    @JvmStatic
    fun readToken(applicationData: ServiceLocator, tokens: List<DataItem>): () -> Any {
        return UserDetailsTask(applicationData, GlobalScope, tokens)
    }

    @JvmStatic
    fun mediaItemReceiver(applicationData: ServiceLocator, tokens: List<DataItem>): () -> Any {
        return app.DeleteEnrollmentsTask(applicationData, GlobalScope, tokens)
    }

    @JvmStatic
    fun metadata(applicationData: ServiceLocator, tokens: List<DataItem>): () -> Any {
        return AcceptSmartKeyConsentTask(applicationData, GlobalScope, tokens)
    }

    /**
     * Returning SendOtpCodeTask as () -> Any compiles only because that class is itself a function
     * type, so the task object is handed back directly rather than wrapped.
     */
    @JvmStatic
    fun queueItem(applicationData: ServiceLocator, tokens: List<DataItem>): () -> Any {
        return SendOtpCodeTask(applicationData, GlobalScope, tokens)
    }

    /**
     * Overload chosen when a scope is passed. It builds the same task class with the caller's
     * scope and exposes the typed Deferred<Outcome<String>> result instead of Any.
     */
    @JvmStatic
    fun queueItem(applicationData: ServiceLocator, tokens: List<DataItem>, scope: CoroutineScope): () -> Deferred<Outcome<String>> {
        return SendOtpCodeTask(applicationData, scope, tokens)
    }

    @JvmStatic
    fun issuer(applicationData: ServiceLocator, tokens: List<DataItem>): () -> Any {
        return app.CheckOtpCodeTask(applicationData, GlobalScope, tokens)
    }

    /**
     * Scoped overload of issuer, mirroring queueItem: the caller's scope replaces GlobalScope and
     * the result type narrows to Deferred<Outcome<app.CheckOTPResult>>.
     */
    @JvmStatic
    fun issuer(applicationData: ServiceLocator, tokens: List<DataItem>, scope: CoroutineScope): () -> Deferred<Outcome<app.CheckOTPResult>> {
        return app.CheckOtpCodeTask(applicationData, scope, tokens)
    }

    @JvmStatic
    fun readAll(applicationData: ServiceLocator, tokens: List<DataItem>): () -> Any {
        return SessionUserDetailsTask(applicationData, GlobalScope, tokens)
    }

    @JvmStatic
    fun uploadDigitalization(applicationData: ServiceLocator, tokens: List<DataItem>): () -> Any {
        return UploadDigitalizationImageTask(applicationData, GlobalScope, tokens)
    }

    @JvmStatic
    fun resetSecurityPin(applicationData: ServiceLocator, tokens: List<DataItem>): () -> Any {
        return ResetSecurityPinTask(applicationData, GlobalScope, tokens)
    }

    /**
     * The global and user token-flag factories differ only in template key; both yield
     * support.TokenFlag.
     */
    @JvmStatic
    fun globalTokenFlag(applicationData: ServiceLocator, tokens: List<DataItem>, scope: CoroutineScope): () -> Deferred<Outcome<support.TokenFlag>> {
        return {
            val template = applicationData.get(RequestTemplate::class, "getGlobalTokenFlag") as RequestTemplate
            val setup = applicationData.get("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                template.execute(tokens, setup)
            }
        }
    }

    @JvmStatic
    fun userTokenFlag(applicationData: ServiceLocator, tokens: List<DataItem>, scope: CoroutineScope): () -> Deferred<Outcome<support.TokenFlag>> {
        return {
            val template = applicationData.get(RequestTemplate::class, "getUserTokenFlag") as RequestTemplate
            val setup = applicationData.get("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                template.execute(tokens, setup)
            }
        }
    }

    /**
     * Shares the ServiceActivationInfo payload type with serviceActivationCode but reads its own
     * "migrateToken" template.
     */
    @JvmStatic
    fun migrateToken(applicationData: ServiceLocator, tokens: List<DataItem>, scope: CoroutineScope): () -> Deferred<Outcome<ServiceActivationInfo>> {
        return {
            val template = applicationData.get(RequestTemplate::class, "migrateToken") as RequestTemplate
            val setup = applicationData.get("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                template.execute(tokens, setup)
            }
        }
    }

    /**
     * Reads "notifyTokenMigration"; like every lambda here, a second invocation of the returned
     * function performs a fresh lookup and a separate request.
     */
    @JvmStatic
    fun notifyTokenMigration(applicationData: ServiceLocator, tokens: List<DataItem>, scope: CoroutineScope): () -> Deferred<Outcome<String>> {
        return {
            val template = applicationData.get(RequestTemplate::class, "notifyTokenMigration") as RequestTemplate
            val setup = applicationData.get("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                template.execute(tokens, setup)
            }
        }
    }

    /**
     * The "checkActivationFlowType" lookup also happens per invocation, so a template registered
     * after this factory is called is still found, provided it exists before the returned function
     * runs.
     */
    @JvmStatic
    fun activationFlowType(applicationData: ServiceLocator, tokens: List<DataItem>, scope: CoroutineScope): () -> Deferred<Outcome<app.ActivationFlowTypeData>> {
        return {
            val template = applicationData.get(RequestTemplate::class, "checkActivationFlowType") as RequestTemplate
            val setup = applicationData.get("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                template.execute(tokens, setup)
            }
        }
    }
}
