/*
 * Exception subclass that carries only the given message text.
 */
package o

class MessageException(serviceErrorText: String) : Exception(serviceErrorText)
