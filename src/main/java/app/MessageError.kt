/*
 * Throwable that carries only a message and adds no behaviour.
 */
package app

class MessageError(message: String) : Throwable(message)
