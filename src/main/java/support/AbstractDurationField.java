/*
 * Base for a duration field tied to one non-null DurationFieldKind. It always reports itself
 * supported and orders fields by the length of one unit in millis.
 */
package support;

import java.io.Serializable;

public abstract class AbstractDurationField extends DurationFieldBase implements Serializable {
    private final DurationFieldKind type;

    public AbstractDurationField(DurationFieldKind type) {
        if (type != null) {
            this.type = type;
            return;
        }
        throw new IllegalArgumentException("The type must not be null");
    }

    @Override
    public final DurationFieldKind getType() {
        return this.type;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public int compareTo(Object obj) {
        long otherUnitMillis = ((DurationFieldBase) obj).getUnitMillis();
        long unitMillis = getUnitMillis();
        if (unitMillis == otherUnitMillis) {
            return 0;
        }
        if (unitMillis < otherUnitMillis) {
            return -1;
        }
        return 1;
    }

    @Override
    public String toString() {
        return "DurationField[" + this.type.name + ']';
    }
}
