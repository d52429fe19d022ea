package o

import android.content.Context
import org.koin.android.ext.koin.androidContext

// The names that o.RegistrationInitializer's definitions give their parts: o.BinaryImageFactory's ReportFileService and
// o.RequestHandlerFactory's pre-login manager, o.PreLoginManager under the name ImageSourceImpl (its six arguments in
// the manager's order; its types are those of o/PreLoginTypes.kt).

/** The application's context as a Koin definition finds it. */
object ContextResolver {
    fun resolve(scope: ComponentScope): Context = scope.androidContext()
}

/** The application, as the o definitions name it. */
typealias BaseApplication = app.BaseApplication

/** The pre-login manager, as o.RequestHandlerFactory makes it. */
typealias ImageSourceImpl = PreLoginManager

/** The pre-login settings, the manager's first argument (and the report file service's). */
typealias ClockService = PreLoginSettings

/** The stored images, the manager's second argument. */
typealias AccountParser = ImageStore

/** The loaded configuration and its reports, the manager's third argument (and the report file service's). */
typealias ReportFileProvider = ReportStore

/** The manager's token, images and report items, its fourth argument. */
typealias ReportCapper = PreLoginStore

/** The manager's logger, its fifth argument. */
typealias EventNamePolicy = PreLoginLogger

/** The report file service that o.RegistrationInitializer binds; used only as a type. */
interface ReportFileService

/** The report file service over the application, its clock and its file provider. */
class ReportFileServiceImpl(
    val application: BaseApplication,
    val clock: ClockService,
    val fileProvider: ReportFileProvider,
) : ReportFileService
