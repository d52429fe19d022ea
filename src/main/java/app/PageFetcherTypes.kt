@file:OptIn(KoinInternalApi::class)

package app

import kotlinx.coroutines.Deferred
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.KoinContext
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/** The pages app.PageFetcher goes through, in order, and the address they are fetched from. */
interface PageSource {
    val pages: List<String>
    val baseUrl: String
}

/** Fetches one page of a [PageSource]: its status, or the error the fetch ended with. */
interface PageDownloader {
    fun fetch(baseUrl: String, page: String): Deferred<PageOutcome>
}

/** A fetched page's status: 2, 4 and 5 end the search at that page, 3 stops it, others go on. */
interface PageStatus {
    val type: Int
}

data class PageOutcome(val value: PageStatus?, val error: Throwable?)

/** A service's refusal, with its error code (15002: no page, 15003: this page is skipped). */
class ServiceException(val error: ServiceError, cause: Throwable? = null) : Exception("Service error ${error.code}", cause)

class ServiceError(val code: Int)

/** The app's dependency container, where the error logger is looked up. */
object ErrorReporter {
    val instance: KoinContext get() = GlobalContext

    /** Records an error that the caller goes on from (app.DeviceDataCollector), as o.ErrorLogger does. */
    fun report(error: Throwable) = o.ErrorLogger.log(error)

    /** Records an error whose text the user sees replaced (SessionHelper). */
    fun record(error: Throwable) = o.ErrorLogger.log(error)
}

typealias ErrorLogger = o.ErrorLogger

val Koin.registry: ScopeRegistry get() = scopeRegistry

val ScopeRegistry.root: Scope get() = rootScope
