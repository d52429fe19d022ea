package support

/** The application, as the support part's components see it. */
interface App
