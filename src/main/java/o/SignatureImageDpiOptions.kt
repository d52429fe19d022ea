/*
 * Exception subclass that just passes its message to Exception.
 */
package o

class SignatureImageDpiOptions(message: String) : Exception(message)
