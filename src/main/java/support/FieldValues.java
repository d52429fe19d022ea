/*
 * Read-only set of five typed values that FieldHolder exposes statically.
 */
package support;

public interface FieldValues {
    long getTimestamp();

    double getRatio();

    boolean isEnabled();

    long getDuration();

    String getLabel();
}
