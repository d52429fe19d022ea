/*
 * Unchecked exception holding only a message, usable only inside this package.
 */
package app;

final class AppRuntimeException extends RuntimeException {
    AppRuntimeException(String message) {
        super(message);
    }
}
