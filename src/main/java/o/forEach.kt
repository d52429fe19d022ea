/*
 * Declares a singleton of setErrorDialogMessage that adds no members.
 */
package o

object forEach : setErrorDialogMessage()
