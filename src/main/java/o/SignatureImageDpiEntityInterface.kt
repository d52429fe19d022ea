/*
 * Exception type that carries only a message, with no extra state or behavior.
 */
package o

class SignatureImageDpiEntityInterface(message: String) : Exception(message)
