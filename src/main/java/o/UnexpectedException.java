/*
 * Unchecked wrapper for a throwable from outside code, keeping it as the cause.
 */
package o;

final class UnexpectedException extends RuntimeException {

  UnexpectedException(Throwable cause) {
    super("Unexpected exception thrown by non-Glide code", cause);
  }
}
