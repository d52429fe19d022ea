package o

import java.util.concurrent.TimeUnit

/**
 * The only public constructor uses minutes, so the filter has 5 and 5 minutes.
 */
class DurationFilterHolder private constructor(val filter: ClassFilter) {

    /**
     * Uses minutes as the time unit.
     */
    constructor() : this(TimeUnit.MINUTES)


    /**
     * Filter with the default anonymization mode and fixed values of 5 in [timeUnit].
     */
    private constructor(timeUnit: TimeUnit) : this(
        ClassFilter(
            anonymizationMode = AnonymizationMode.DEFAULT,
            timestampThreshold = 5,
            timeSpan = 5,
            timeUnit = timeUnit
        )
    )
}
