package o

/** The service that o.AppModuleDeclaration binds through o.ApplicationServiceDefinition; its callers use it only as a type. */
interface ApplicationService

/** The o.ApplicationService made on the application (an InstallerPackageNameProvider). */
class ApplicationServiceImpl(val provider: InstallerPackageNameProvider) : ApplicationService
