/*
 * Unchecked exception carrying a fixed service-binding failure message.
 */
package o;

public final class ServiceBindException extends RuntimeException
{
    public ServiceBindException() {
        super("Failed to bind to the service.");
    }
}
