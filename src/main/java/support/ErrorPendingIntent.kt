package support

/** An error that support.NameErrorProvider hands out in a holder; its callers use it only as a type. */
class ErrorPendingIntent
