package o

/** The base of the app's error dialogs (o.DefaultErrorHandler is its shared instance); its callers use it only as a type. */
open class BaseErrorDialog
