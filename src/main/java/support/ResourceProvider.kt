package support

/** Gives the app's resources to the parts that ask Koin for them. */
interface ResourceProvider
