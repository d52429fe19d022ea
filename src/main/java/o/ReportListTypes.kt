package o

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

// What the report list model o.ReportListViewModel and o.getDate's Koin module name.

/** The application, as the report list reaches it (o.ReportListViewModel, o.SettingsJsonParser). */
typealias mergeStrings = MainApplication

/** A view model on the application: [write] is its application. */
abstract class mappedFeature(application: Application) : AndroidViewModel(application) {
    val write: Application get() = getApplication()
}

/** A flag that a view model posts (the start and end of a load), from any thread. */
class AnalyticsEventReceiver<T> : MutableLiveData<T>() {
    fun read(value: T) = postValue(value)
}

/** A document type the report list shows: its header and the type its reports are classified as. */
class ReportDocumentType(val header: String, val documentType: String)

/** A saved report: its key (the file's name), its signature data and, once classified, its classification. */
class StoredReport(@JvmField val write: String, val signatureData: String) {
    @JvmField
    var read: ReportClassification? = null
}

/** A report's document type. */
class ReportClassification(val reportKey: String, val documentType: String)

/** The classifications of one run of the tasks. */
class ClassificationResult(@JvmField val read: List<ReportClassification>?)

/** A row of the report list: a type's header, a report, or the marker shown when nothing was classified. */
sealed class ReportListItem {
    class Header(val header: String) : ReportListItem()
    class Report(val signatureData: String, val report: StoredReport) : ReportListItem()
    class Empty : ReportListItem()
}

/**
 * The saved reports: one file each in the app's "reports" folder, named by its key; its first line is the
 * report's document type, the rest its signature data.
 */
class CroatiaAmountParserTemplateResult(private val app: mergeStrings) {
    fun queryReports(): List<StoredReport> =
        reportFiles(app).map { StoredReport(it.name, it.readLines().drop(1).joinToString("\n")) }

    companion object {
        fun reportFiles(app: Application): List<File> =
            File(app.filesDir, "reports").listFiles()?.filter { it.isFile }?.sortedBy { it.name }.orEmpty()
    }
}

/** The classification of one saved report, by its key: the document type its file names. */
class AustriaIdBackRecognizerResult(val key: String) {
    fun classify(app: Application): ReportClassification? =
        File(File(app.filesDir, "reports"), key).takeIf { it.isFile }
            ?.useLines { it.firstOrNull() }?.let { ReportClassification(key, it.trim()) }
}

/** Runs the classification tasks in the model's scope, off the main thread. */
object anonymizeOwnerNativeSet {
    fun read(app: mergeStrings, tasks: List<AustriaIdBackRecognizerResult>, scope: CoroutineScope): () -> Deferred<ClassificationResult> =
        { scope.async(Dispatchers.IO) { ClassificationResult(tasks.mapNotNull { it.classify(app) }) } }
}

/** The other factories of o.getDate's module; used there only by their constructors. */
interface getEncodedFullDocumentImage

interface extractInventoryNumberNativeSet

class buildCrashlyticsNdk(val host: doCloseSessions, val inventory: extractInventoryNumberNativeSet)

class setErrorDialogButton

class AustraliaAbnParserResult1
