/*
 * Holds an Australia DL back recognizer result and returns its entries wrapped in
 * AnalyticsEventLogger.
 */
package app

import o.AnalyticsEventLogger
import o.AustraliaDlBackRecognizerResult

class DlBackResultHolder(aResponse: AustraliaDlBackRecognizerResult) :
    RecognizerResultHolder<AustraliaDlBackRecognizerResult>(aResponse)
{
    private var cachedItems: List<ResultEntry>? = null

    override fun items(): List<ResultEntry> {
        return AnalyticsEventLogger(super.items()) as List<ResultEntry>
    }
}
