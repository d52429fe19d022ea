package o

import java.util.concurrent.TimeUnit

/** The filter o.DurationFilterHolder holds: an anonymization mode, a timestamp threshold and a time span in [timeUnit]. */
class ClassFilter(
    val anonymizationMode: AnonymizationMode,
    val timestampThreshold: Int,
    val timeSpan: Int,
    val timeUnit: TimeUnit
)

/** How a filter anonymizes what it passes (o.ClassFilter). */
enum class AnonymizationMode {
    DEFAULT
}
