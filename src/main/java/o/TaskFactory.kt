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
    fun syncToken(applicationData: ServiceRegistry): () -> Any {
        // Tasks bound to GlobalScope are not cancelled with any caller's lifecycle. Prefer the
        // overloads that take a scope when the work must stop with its owner.
        return SyncTokenTask(applicationData, GlobalScope)
    }

    @JvmStatic
    fun updateTokenList(applicationData: ServiceRegistry, tokens: List<DataItem>): () -> Any {
        return UpdateTokenListTask(applicationData, GlobalScope, tokens)
    }

    @JvmStatic
    fun validateIban(applicationData: ServiceRegistry, iban: String, tokenName: String, tokens: List<DataItem>?): () -> Any {
        return ValidateIbanTask(applicationData, GlobalScope, iban, tokenName, tokens)
    }

    @JvmStatic
    fun fetchIssuer(applicationData: ServiceRegistry, tokenUid: String, tokens: List<DataItem>?): () -> Any {
        return FetchIssuerTask(applicationData, GlobalScope, tokenUid, tokens)
    }

    @JvmStatic
    fun readCard(applicationData: ServiceRegistry, tokenUid: String): () -> Any {
        return ReadCardTask(applicationData, GlobalScope, tokenUid, null)
    }

    @JvmStatic
    fun acceptDisclaimer(applicationData: ServiceRegistry, tokens: List<DataItem>): () -> Any {
        return AcceptDisclaimerTask(applicationData, GlobalScope, tokens)
    }

    @JvmStatic
    fun registerActivation(applicationData: ServiceRegistry, tokens: List<DataItem>, scope: CoroutineScope): () -> Deferred<Outcome<String>> {
        // The registry is read each time the returned function is invoked, not when the factory
        // runs, so a template or setup registered later is still picked up. Every invocation also
        // builds a new Deferred.
        return {
            // Throws if the entry under this name is missing or is not a RequestTemplate, because
            // the cast target is non-null.
            val template = applicationData.get(RequestTemplate::class, "registerActivation") as RequestTemplate
            // Passed on uncast, so only execute decides whether its type fits.
            val setup = applicationData.get("setup")
            // With LAZY start nothing is sent until the caller calls start or await on the
            // Deferred. One that is never started never performs the request. If execute throws,
            // await rethrows it, and unless the scope uses a SupervisorJob the failure also
            // cancels the scope.
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                template.execute(tokens, setup)
            }
        }
    }

    @JvmStatic
    fun readSearchResult(applicationData: ServiceRegistry, tokens: List<DataItem>): () -> Any {
        return ReadSearchResultTask(applicationData, GlobalScope, tokens)
    }

    @JvmStatic
    fun mediaItem(applicationData: ServiceRegistry, tokens: List<DataItem>): () -> Any {
        return MediaItemTask(applicationData, GlobalScope, tokens)
    }

    /**
     * Same pattern as registerActivation. Only the template name and the result type differ, and
     * the other scoped factories below follow it too.
     */
    @JvmStatic
    fun serviceActivationCode(applicationData: ServiceRegistry, tokens: List<DataItem>, scope: CoroutineScope): () -> Deferred<Outcome<ActivationCode>> {
        return {
            val template = applicationData.get(RequestTemplate::class, "getServiceActivationCode") as RequestTemplate
            val setup = applicationData.get("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                template.execute(tokens, setup)
            }
        }
    }

    @JvmStatic
    fun serviceActivationCodePublic(applicationData: ServiceRegistry, tokens: List<DataItem>, scope: CoroutineScope): () -> Deferred<Outcome<PublicActivationCode>> {
        return {
            val template = applicationData.get(RequestTemplate::class, "getServiceActivationCodePublic") as RequestTemplate
            val setup = applicationData.get("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                template.execute(tokens, setup)
            }
        }
    }

    @JvmStatic
    fun changeTokenAuth(applicationData: ServiceRegistry, tokens: List<DataItem>, scope: CoroutineScope): () -> Deferred<Outcome<String>> {
        return {
            val template = applicationData.get(RequestTemplate::class, "changeTokenAuthenticationMethod") as RequestTemplate
            val setup = applicationData.get("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                template.execute(tokens, setup)
            }
        }
    }

    @JvmStatic
    fun readToken(applicationData: ServiceRegistry, tokens: List<DataItem>): () -> Any {
        return ReadTokenTask(applicationData, GlobalScope, tokens)
    }

    @JvmStatic
    fun mediaItemReceiver(applicationData: ServiceRegistry, tokens: List<DataItem>): () -> Any {
        return MediaItemReceiverTask(applicationData, GlobalScope, tokens)
    }

    @JvmStatic
    fun metadata(applicationData: ServiceRegistry, tokens: List<DataItem>): () -> Any {
        return MetadataTask(applicationData, GlobalScope, tokens)
    }

    @JvmStatic
    fun queueItem(applicationData: ServiceRegistry, tokens: List<DataItem>): () -> Any {
        return SendOtpCodeTask(applicationData, GlobalScope, tokens)
    }

    /**
     * Builds the same task type as the overload above on the caller's scope, and exposes it with a
     * typed Deferred result instead of Any.
     */
    @JvmStatic
    fun queueItem(applicationData: ServiceRegistry, tokens: List<DataItem>, scope: CoroutineScope): () -> Deferred<Outcome<String>> {
        return SendOtpCodeTask(applicationData, scope, tokens)
    }

    @JvmStatic
    fun issuer(applicationData: ServiceRegistry, tokens: List<DataItem>): () -> Any {
        return IssuerTask(applicationData, GlobalScope, tokens)
    }

    /**
     * Same task as the GlobalScope overload, but cancellable through the given scope, with its
     * result typed as IssuerInfo.
     */
    @JvmStatic
    fun issuer(applicationData: ServiceRegistry, tokens: List<DataItem>, scope: CoroutineScope): () -> Deferred<Outcome<IssuerInfo>> {
        return IssuerTask(applicationData, scope, tokens)
    }

    @JvmStatic
    fun readAll(applicationData: ServiceRegistry, tokens: List<DataItem>): () -> Any {
        return ReadAllTask(applicationData, GlobalScope, tokens)
    }

    @JvmStatic
    fun uploadDigitalization(applicationData: ServiceRegistry, tokens: List<DataItem>): () -> Any {
        return UploadDigitalizationImageTask(applicationData, GlobalScope, tokens)
    }

    @JvmStatic
    fun resetSecurityPin(applicationData: ServiceRegistry, tokens: List<DataItem>): () -> Any {
        return ResetSecurityPinTask(applicationData, GlobalScope, tokens)
    }

    @JvmStatic
    fun globalTokenFlag(applicationData: ServiceRegistry, tokens: List<DataItem>, scope: CoroutineScope): () -> Deferred<Outcome<TokenFlag>> {
        return {
            val template = applicationData.get(RequestTemplate::class, "getGlobalTokenFlag") as RequestTemplate
            val setup = applicationData.get("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                template.execute(tokens, setup)
            }
        }
    }

    @JvmStatic
    fun userTokenFlag(applicationData: ServiceRegistry, tokens: List<DataItem>, scope: CoroutineScope): () -> Deferred<Outcome<TokenFlag>> {
        return {
            val template = applicationData.get(RequestTemplate::class, "getUserTokenFlag") as RequestTemplate
            val setup = applicationData.get("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                template.execute(tokens, setup)
            }
        }
    }

    @JvmStatic
    fun migrateToken(applicationData: ServiceRegistry, tokens: List<DataItem>, scope: CoroutineScope): () -> Deferred<Outcome<ActivationCode>> {
        return {
            val template = applicationData.get(RequestTemplate::class, "migrateToken") as RequestTemplate
            val setup = applicationData.get("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                template.execute(tokens, setup)
            }
        }
    }

    @JvmStatic
    fun notifyTokenMigration(applicationData: ServiceRegistry, tokens: List<DataItem>, scope: CoroutineScope): () -> Deferred<Outcome<String>> {
        return {
            val template = applicationData.get(RequestTemplate::class, "notifyTokenMigration") as RequestTemplate
            val setup = applicationData.get("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                template.execute(tokens, setup)
            }
        }
    }

    @JvmStatic
    fun activationFlowType(applicationData: ServiceRegistry, tokens: List<DataItem>, scope: CoroutineScope): () -> Deferred<Outcome<ActivationFlowType>> {
        return {
            val template = applicationData.get(RequestTemplate::class, "checkActivationFlowType") as RequestTemplate
            val setup = applicationData.get("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                template.execute(tokens, setup)
            }
        }
    }
}
