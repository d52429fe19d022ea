/*
 * Exposes one field of a moment by pairing the field from getField with the millis from
 * getMillisValue. Every value and text read goes through those two abstract calls. Equality
 * compares the field value, the field kind and the calendar system from getChronology.
 */
package support;

import java.io.Serializable;
import java.util.Locale;

public abstract class AbstractDateTimeProperty implements Serializable {

    public abstract DateTimeFieldBase getField();
    protected abstract long getMillisValue();

    /**
     * Subclasses must override this. Once value and kind match, equals calls it, and hashCode
     * calls it every time, so without an override both throw.
     */
    protected CalendarSystem getChronology() {
        throw new UnsupportedOperationException("The method getChronology() was added in v1.4 and needs to be implemented by subclasses of AbstractReadableInstantFieldProperty");
    }

    public final int get() {
        DateTimeFieldBase field = getField();
        long millis = getMillisValue();
        return field.getValue(millis);
    }

    public final String getAsText(Locale locale) {
        return getField().getAsText(getMillisValue(), locale);
    }

    public final String getAsShortText(Locale locale) {
        return getField().getAsShortText(getMillisValue(), locale);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractDateTimeProperty)) {
            return false;
        }
        AbstractDateTimeProperty other = (AbstractDateTimeProperty) obj;
        if (getField().getValue(getMillisValue()) == other.getField().getValue(other.getMillisValue()) && getField().getType().equals(other.getField().getType())) {
            CalendarSystem chronology = getChronology();
            CalendarSystem otherChronology = other.getChronology();
            // Two null calendar systems count as equal through the identity check, while a single
            // null makes the properties unequal.
            return chronology == otherChronology || !(chronology == null || otherChronology == null || !chronology.equals(otherChronology));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (getField().getValue(getMillisValue()) * 17) + getField().getType().hashCode() + getChronology().hashCode();
    }

    @Override
    public String toString() {
        return "Property[" + getField().getName() + "]";
    }
}
