/*
 * Runs a fixed set of configuration checks against one input and reports whether all of them pass.
 * It also merges several status flows into one. The secondary constructor builds the check list
 * from a CheckConfiguration, and validate then asks each check in that order whether it fails.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class CheckSuite private constructor(
        private val checks: List<Check<*>>
) {

    /**
     * Four checks receive the same configuration.settings() value, and this list order is the
     * order in which validate evaluates them.
     */
    constructor(configuration: CheckConfiguration): this(
            checks = listOf(

                    DetailsCheck(
                            details = configuration.details()
                    ),
                    delegate(
                            features = configuration.features()
                    ),
                    ExchangesCheck(
                            exchanges = configuration.exchanges()
                    ),
                    LocksCheck(
                            locks = configuration.settings()
                    ),
                    InteractionsCheck(
                            interactions = configuration.settings()
                    ),
                    AuthenticationCheck(
                            authentication = configuration.settings()
                    ),
                    TcoCheck(
                            tco = configuration.settings()
                    )
            )
    )

    /** Returns true when none of the checks fails for the given input. */
    fun validate(cache: CheckInput):
            Boolean
    {
        val failures = mutableListOf<Check<*>>()
        // Every check is evaluated with no early exit, so failures ends up holding all failing
        // checks in list order.
        this.checks.forEach {

            if (it.fails(cache = cache)) {

                failures.add(element = it)
            }
        }
        if (failures.isNotEmpty()) {

            Logger.get()
            LogTag.value()
            cache.label
            failures.joinToString(
                    transform = SimpleNameMapper
            )
        }
        // If two of the seven checks fail, failures has two entries and the result is false.
        return failures.isEmpty()
    }

    /** Emits the first status that has not passed, or [CheckStatus.Passed] when all of them have. */
    internal class CombinedStatusFlow(
            private val flows: Array<Flow<CheckStatus>>
    ): Flow<CheckStatus> {

        /**
         * combine emits only once every flow has emitted at least once, then again on each later
         * value. Array order sets priority, so [Passed, X, Y] yields X whenever X is not Passed.
         */
        override suspend fun collect(collector: FlowCollector<CheckStatus>) =
                combine(*flows) { values ->

                    values.firstOrNull {it != CheckStatus.Passed} ?: CheckStatus.Passed

                }.collect(collector)
    }

}
