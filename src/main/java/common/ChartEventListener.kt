package common

/** An interaction with a chart. */
open class ChartEvent

/** Told of the interactions with a chart ([ChartEvent]). */
interface ChartEventListener {
    fun onChartEvent(event: ChartEvent)
}
