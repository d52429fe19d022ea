/*
 * Four-field date-time value stored as a local millisecond count plus a BarcodeResult chronology.
 * Field access by index or by FieldTypeKey reads the chronology's fields at localMillis. equals
 * and compareToPartial take a fast path comparing localMillis when both chronologies are equal and
 * otherwise defer to the superclass, and readResolve rebuilds instances after deserialization.
 */
package o;

import java.io.Serializable;

import org.joda.convert.ToString;

public final class LocalDateTimeValue extends PartialBase implements Serializable {
    public final long localMillis;
    public final BarcodeResult chronology;

    @Override
    public final int compareTo(Object obj) {
        return compareToPartial((PartialValue) obj);
    }

    /**
     * Uses the current time and the default chronology.
     */
    public LocalDateTimeValue() {
        this(TimeUtils.currentTimeMillis(), ChronologyProvider.getDefault());
    }

    /**
     * The chronology is first resolved by TimeUtils; millis is converted through its zone against
     * ClassInfo.BASE_ZONE, and the normalized chronology is stored.
     */
    public LocalDateTimeValue(long millis, BarcodeResult barcodeResult) {
        BarcodeResult resolved = TimeUtils.resolveChronology(barcodeResult);
        this.localMillis = resolved.getZone().convertMillis(ClassInfo.BASE_ZONE, millis);
        this.chronology = resolved.normalized();
    }

    /**
     * After deserialization a missing chronology is replaced by the fallback one, and one whose
     * zone is not ClassInfo.BASE_ZONE is rebuilt through the constructor with its normalized form;
     * otherwise the instance is kept.
     */
    private Object readResolve() {
        if (this.chronology == null) {
            return new LocalDateTimeValue(this.localMillis, ChronologyProvider.getFallback());
        }
        if (!ClassInfo.BASE_ZONE.equals(this.chronology.getZone())) {
            return new LocalDateTimeValue(this.localMillis, this.chronology.normalized());
        }
        return this;
    }

    @Override
    public final BarcodeResult getChronology() {
        return this.chronology;
    }

    @Override
    public final FieldAccessor getField(int i, BarcodeResult barcodeResult) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        return barcodeResult.fourthField();
                    }
                    throw new IndexOutOfBoundsException("Invalid index: ".concat(String.valueOf(i)));
                }
                return barcodeResult.thirdField();
            }
            return barcodeResult.secondField();
        }
        return barcodeResult.firstField();
    }

    @Override
    public final int getValue(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        return this.chronology.fourthField().get(this.localMillis);
                    }
                    throw new IndexOutOfBoundsException("Invalid index: ".concat(String.valueOf(i)));
                }
                return this.chronology.thirdField().get(this.localMillis);
            }
            return this.chronology.secondField().get(this.localMillis);
        }
        return this.chronology.firstField().get(this.localMillis);
    }

    @Override
    public final int get(FieldTypeKey fieldType) {
        if (fieldType != null) {
            return fieldType.getField(this.chronology).get(this.localMillis);
        }
        throw new IllegalArgumentException("The DateTimeFieldType must not be null");
    }

    @Override
    public final boolean isSupported(FieldTypeKey fieldType) {
        if (fieldType == null) {
            return false;
        }
        return fieldType.getField(this.chronology).isSupported();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalDateTimeValue)) {
            return super.equals(obj);
        }
        LocalDateTimeValue other = (LocalDateTimeValue) obj;
        if (this.chronology.equals(other.chronology)) {
            return this.localMillis == other.localMillis;
        }
        return super.equals(obj);
    }

    @Override
    public final int compareToPartial(PartialValue partial) {
        if (this == partial) {
            return 0;
        }
        if (!(partial instanceof LocalDateTimeValue)) {
            return super.compareToPartial(partial);
        }
        LocalDateTimeValue other = (LocalDateTimeValue) partial;
        if (this.chronology.equals(other.chronology)) {
            long ownMillis = this.localMillis;
            long otherMillis = other.localMillis;
            if (ownMillis < otherMillis) {
                return -1;
            }
            return ownMillis == otherMillis ? 0 : 1;
        }
        return super.compareToPartial(partial);
    }

    @Override
    public final int size() {
        return 4;
    }

    @Override
    @ToString
    public final String toString() {
        return GermanyPassportRecognizerResult.FORMAT.getPrinter().print(this);
    }
}
