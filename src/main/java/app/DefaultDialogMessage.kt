/*
 * One shared instance of DialogMessageBase that adds nothing of its own.
 */
package app

object DefaultDialogMessage : DialogMessageBase()
