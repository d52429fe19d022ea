package app

/** The app's service, registered as a singleton by the app module. */
interface AppService

/** The app's service as the app module builds it. */
class DefaultAppService : AppService
