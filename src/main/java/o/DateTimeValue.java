/*
 * Represents a date-time value whose constructors each hand an instant, zone or chronology
 * straight to the base class. A nested property type pairs one value with one field and answers
 * its millis and chronology from that value.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class DateTimeValue extends BaseDateTime implements ReadableDateTime, Serializable {
    /**
     * Passes fixed values of 1, 1, 1 and four zeros, so only the chronology comes from the caller.
     */
    public DateTimeValue(Chronology chronology) {
        super(1, 1, 1, 0, 0, 0, 0, chronology);
    }

    public DateTimeValue() {
    }

    private DateTimeValue(DateTimeZone zone) {
        super(zone);
    }

    public DateTimeValue(long instant) {
        super(instant);
    }

    public DateTimeValue(long instant, DateTimeZone zone) {
        super(instant, zone);
    }

    public DateTimeValue(long instant, Chronology chronology) {
        super(instant, chronology);
    }

    public DateTimeValue(Object instant) {
        super(instant);
    }

    public DateTimeValue(Object instant, DateTimeZone zone) {
        super(instant, zone);
    }

    public DateTimeValue(int year, int monthOfYear, int dayOfMonth, DateTimeZone zone) {
        super(year, monthOfYear, dayOfMonth, 0, 0, zone);
    }

    /**
     * Goes through the no-argument constructor, so the base class alone decides the instant and
     * zone.
     */
    public static DateTimeValue now() {
        return new DateTimeValue();
    }

    public static DateTimeValue of(DateTimeZone zone) {
        // The check runs before the private constructor, so a null zone never reaches the base
        // class.
        if (zone != null) {
            return new DateTimeValue(zone);
        }
        throw new NullPointerException("Zone must not be null");
    }

    @Override
    public final DateTimeValue toDateTime() {
        // Already the requested type, so the same object is returned rather than a new one.
        return this;
    }

    public static final class Property extends AbstractReadableInstantFieldProperty {
        private DateTimeValue dateTime;
        private DateTimeField field;

        public Property(DateTimeValue dateTime, DateTimeField field) {
            this.dateTime = dateTime;
            this.field = field;
        }

        /**
         * Stores the field's type instead of the field itself, written after the value; readObject
         * must read them back in that same order.
         */
        private void writeObject(ObjectOutputStream oos) throws IOException {
            oos.writeObject(this.dateTime);
            oos.writeObject(this.field.getType());
        }

        private void readObject(ObjectInputStream oos) throws IOException, ClassNotFoundException {
            this.dateTime = (DateTimeValue) oos.readObject();
            // The type is resolved against the chronology of the value just read, which is why the
            // value must come first in the stream.
            this.field = ((DateTimeFieldType) oos.readObject()).getField(this.dateTime.chronology);
        }

        @Override
        public final DateTimeField getField() {
            return this.field;
        }

        /**
         * Millis and chronology both come from the wrapped value, so the property follows that
         * value.
         */
        @Override
        public final long getMillis() {
            return this.dateTime.getMillis();
        }

        @Override
        public final Chronology getChronology() {
            return this.dateTime.chronology;
        }
    }
}
