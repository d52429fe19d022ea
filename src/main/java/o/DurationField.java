/*
 * Abstract base for duration fields that add int or long amounts to an instant and report unit,
 * type, precision and support.
 */
package o;

public abstract class DurationField implements Comparable<DurationField> {
    public abstract long add(long instant, int value);

    public abstract long add(long instant, long value);

    public abstract DurationFieldType getType();

    public abstract long getUnitMillis();

    public abstract boolean isPrecise();

    public abstract boolean isSupported();
}
