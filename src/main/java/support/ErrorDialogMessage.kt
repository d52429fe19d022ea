package support

/**
 * Base of the error-dialog message objects. Declares no members.
 */
open class ErrorDialogMessage
