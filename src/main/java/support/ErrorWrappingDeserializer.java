/*
 * Abstract accessors for property ignorals, a visibility checker and a timeout in milliseconds.
 */
package support;

public abstract class ErrorWrappingDeserializer
{
    public abstract PropertyIgnorals getIgnorals();

    public abstract VisibilityChecker getVisibilityChecker();

    public abstract long getTimeoutMillis();
}
