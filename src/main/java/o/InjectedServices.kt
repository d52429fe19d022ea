package o

/** The services the application's lambdas o.InstallerPackageNameProvider24 and 25 take from Koin (types only). */
interface AppVersionProvider
interface InjectedService

/** The task that o.InstallerPackageNameProviderCall hands to its hidden "read" call (type only). */
abstract class TaskRunner<A, B, C, D>
