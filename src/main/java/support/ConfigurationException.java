/*
 * Unchecked exception that wraps a cause together with a message.
 */
package support;

public final class ConfigurationException extends RuntimeException {

    public ConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
