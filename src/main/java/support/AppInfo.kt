package support

/** The application, as the source of the app's own information. */
interface AppInfo
