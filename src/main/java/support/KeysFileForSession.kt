/*
 * Singleton ErrorDialogMessage subclass that adds no members of its own.
 */
package support

object KeysFileForSession : ErrorDialogMessage()
