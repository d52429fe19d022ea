package o

/** The services the application's lambdas o.InstallerPackageNameProvider24 and 25 take from Koin (types only). */
interface AppVersionProvider
interface InjectedService

/**
 * The task that o.InstallerPackageNameProviderCall hands to its hidden "read" call (a type there); [newTask] runs a
 * call behind the progress dialog (o.RequestDialog) and hands its value on (o.PinEntryDialogFragment's verification).
 */
abstract class TaskRunner<A, B, C, D> {
    companion object {
        fun <T> newTask(
            request: kotlin.jvm.functions.Function0<kotlinx.coroutines.Deferred<Outcome<T>>>,
            onResult: kotlin.jvm.functions.Function1<T, Unit>
        ): RequestDialog<T> = RequestDialog.create({ request.invoke() }, { onResult.invoke(it) })
    }
}
