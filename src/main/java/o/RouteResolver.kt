/*
 * Combines several validation routes, each built from a recognizer record, into one route that
 * passes only when every part passes. Construction first registers the resolver on the event bus's
 * MAIN topic, along with the keys of front and MRZ records. It then resolves each record into a
 * route and fixes their order. write runs the routes in that order, and onEvent turns MAIN events
 * into evaluations.
 */
package o

import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.muci.ui.adaptive.infrastructure.validator.ValueAsyncValidator
import app.EventListener as EventBusListener
import model.ValueBoundCompareValue as CompareValueResult
import o.BaseAsyncValidator as Route
import o.BaseAsyncValidator.Event as Trigger
import o.ValidationHost as SessionSnapshot
import o.ValidationResult as RouteContract
import o.ValidationSource as SessionData
import support.BaseModel as RecognizerResult

abstract class RouteResolver(
    eventBus: EventBus,
    records: List<RecognizerResult>,
    sessionData: SessionData,
    owner: String,
    sessionSnapshot: SessionSnapshot,
    listener: Listener? = null
) : Route(sessionSnapshot, false, null), RouteSource, EventBusListener {

    /**
     * Built once in init and never changed afterwards. Its order is the order in which write asks
     * the routes.
     */
    protected val routeList: List<Route>

    init {
        // FrontResult records supply their key directly, and MrzResult records supply it through
        // their payload. Any other record adds no key.
        val keyList = records.asSequence()
            .filter { it is FrontResult || it is MrzResult }
            .map { if (it is FrontResult) it.key else (it as MrzResult).payload.key }
            .toList()

        // Registers this resolver and the collected keys under MAIN. With no front or MRZ records,
        // the key list is empty.
        eventBus.read("MAIN").write(sessionSnapshot, this, *keyList.toTypedArray())

        // Each record becomes exactly one route through resolve, in record order, so a subclass
        // overriding resolve decides which routes are built here.
        val list = records.asSequence()
            .map { resolve(it, sessionData, owner, sessionSnapshot, listener) }
            .toMutableList()

        // the async validator is moved to the end of the list
        list.find { it is ValueAsyncValidator }?.let { asyncValidator ->
            list.remove(asyncValidator)
            // Only the first ValueAsyncValidator is moved. Because write stops at the first
            // failure, that validator runs only after every earlier route has passed.
            list.add(asyncValidator)
        }

        routeList = list.toList()
    }

    open fun resolve(record: RecognizerResult, sessionData: SessionData, owner: String, sessionSnapshot: SessionSnapshot, listener: Listener?): Route {
        // Dispatches on the record's type string, and unknown types become a ValueEmptyRoute
        // rather than failing. The two async cases differ only in the final flag, which is true
        // for the public variant. Both attach a receiver whose callback forwards results to
        // notifyResult.
        return when (record.type()) {
            "ValueAsyncCheck" -> {
                val result = record as AsyncCheckResult
                ValueAsyncValidator(result, sessionData, owner, sessionSnapshot, result.label, result.limit, result.flag, false)
                    .apply { MediaBrowserCompatCustomActionResultReceiver(sessionSnapshot) { this@RouteResolver.notifyResult(it) } }
            }
            "ValueAsyncCheckPublic" -> {
                val result = record as AsyncCheckPublicResult
                ValueAsyncValidator(result, sessionData, owner, sessionSnapshot, result.label, result.limit, result.flag, true)
                    .apply { MediaBrowserCompatCustomActionResultReceiver(sessionSnapshot) { this@RouteResolver.notifyResult(it) } }
            }
            "ValueBoundCompareValue" -> ValueCompareRoute(sessionSnapshot, record as CompareValueResult)
            "ValueBoundCompareKey" -> ValueFaceRoute(sessionSnapshot, record as MrzResult)
            else -> ValueEmptyRoute(sessionSnapshot)
        }
    }

    override fun write(source: String?, trigger: Trigger): RouteContract {
        // The sequence is lazy, so no route after the first failure is asked. For example, with
        // routes A, B and C where B fails, C.write is never called and B's contract is returned.
        // An empty list, or one where all routes pass, yields a successful contract with null.
        val contract = routeList.asSequence()
            .map { validator -> validator.write(source, trigger) }
            .find { it.succeeded.not() }
            ?: RouteContract(true, null)
        return contract
    }

    // only events of the MAIN topic trigger an evaluation
    final override fun onEvent(topic: String, owner: String, result: String?) {
        if (topic == "MAIN") {
            // Every MAIN event is evaluated with Trigger.Action(1), and the event's owner and
            // result are passed through unchanged.
            evaluate(owner, result, Trigger.Action(1))
        }
    }

}
