/*
 * Builds a sectioned report list. loadReports signals sendStarted, queries reports on the IO
 * dispatcher, turns each report key into a task and awaits their classifications. The
 * classifications are grouped by document type and laid out in extractFullName.read order, with a
 * header for each type followed by its matched reports. The list is then posted to reportsLiveData
 * before sendFinished fires.
 */
package o

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportListViewModel(
    private val extractFullName: extractFullNameNativeSet,
    application: Application
) : mappedFeature(application) {

    internal val sendStarted: AnalyticsEventReceiver<Boolean> =
        AnalyticsEventReceiver()
    internal val sendFinished: AnalyticsEventReceiver<Boolean> =
        AnalyticsEventReceiver()
    val reportsReady: AnalyticsEventReceiver<Boolean> =
        AnalyticsEventReceiver()

    /**
     * The cast runs on the first access to value, so the query context and the task step both get
     * that same instance.
     */
    internal val contextLazy = lazy { write as mergeStrings }

    private val reportsLiveData = _parseSlowFloat<List<ReportListItem>>()

    internal suspend fun loadReports(scope: CoroutineScope) {
        sendStarted.read(true)
        val context = CroatiaAmountParserTemplateResult(contextLazy.value)
        val reports = withContext(Dispatchers.IO) {
            context.queryReports()
        }
        val reportTasks = reports.map {
            AustriaIdBackRecognizerResult(it.write)
        }

        val reportTasksLiveData = anonymizeOwnerNativeSet.read(contextLazy.value, reportTasks, scope)
        val result = reportTasksLiveData().await().read
        val classifications = mutableListOf<ReportListItem>()
        // A null result posts an empty list, so no headers are shown at all.
        result?.let {
            // Each document type gets a header, followed by its matching reports or an empty marker
            val classificationsByDocType =
                it.groupBy { classification -> classification.documentType }
            extractFullName.read.forEach { docType ->
                classifications.add(
                    ReportListItem.Header(
                        docType.header
                    )
                )
                // This tests the whole result, not the current type. Empty follows every header
                // only when no classifications came back at all. In a non-empty result, a type
                // with no classifications gets a bare header.
                if (it.isNotEmpty()) {
                    // Classifications with no report whose write equals their reportKey are
                    // dropped. A matched report is tagged with its classification before it is
                    // listed.
                    classificationsByDocType[docType.documentType]?.let { listOneType ->
                        listOneType.forEach { classification ->
                            reports.firstOrNull { report ->
                                report.write == classification.reportKey
                            }?.let { report ->
                                report.read = classification
                                classifications.add(
                                    ReportListItem.Report(
                                        report.signatureData,
                                        report
                                    )
                                )
                            }
                        }
                    }
                } else {
                    classifications.add(ReportListItem.Empty())
                }
            }
            reportsLiveData.read(classifications)
        } ?: reportsLiveData.read(emptyList())
        sendFinished.read(true)
    }

}
