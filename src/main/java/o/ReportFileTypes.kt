package o

import android.content.Context
import org.koin.android.ext.koin.androidContext

// The names that o.BinaryImageFactory (o.RegistrationInitializer's ReportFileService definition) gives its parts.

/** The application's context as a Koin definition finds it. */
object ContextResolver {
    fun resolve(scope: ComponentScope): Context = scope.androidContext()
}

/** The application, as the o definitions name it. */
typealias BaseApplication = app.BaseApplication

/** A clock the report services take; used only as a type. */
interface ClockService

/** Where the report files are kept; used only as a type. */
interface ReportFileProvider

/** The report file service that o.RegistrationInitializer binds; used only as a type. */
interface ReportFileService

/** The report file service over the application, its clock and its file provider. */
class ReportFileServiceImpl(
    val application: BaseApplication,
    val clock: ClockService,
    val fileProvider: ReportFileProvider,
) : ReportFileService
