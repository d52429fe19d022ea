/*
 * Base for millisecond-valued types that orders, compares and hashes solely by getMillis and
 * prints an ISO-8601 style duration. Because equals accepts any Type, two different subclasses
 * with equal millis compare equal.
 */
package o;

import org.joda.convert.ToString;

public abstract class VizResult implements Type {
    @Override
    public int compareTo(Object obj) {
        Type type = (Type) obj;
        long millis = getMillis();
        long otherMillis = type.getMillis();
        // Explicit comparisons avoid the overflow that subtracting two longs could cause.
        if (millis < otherMillis) {
            return -1;
        }
        if (millis > otherMillis) {
            return 1;
        }
        return 0;
    }

    protected VizResult() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Type)) {
            return false;
        }
        Type type = (Type) obj;
        return getMillis() == type.getMillis();
    }

    @Override
    public int hashCode() {
        long millis = getMillis();
        // Folds the high 32 bits into the low 32 bits, as Long.hashCode does.
        return (int) (millis ^ (millis >>> 32));
    }

    @Override
    @ToString
    public String toString() {
        long millis = getMillis();
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("PT");
        boolean negative = millis < 0;
        DurationFormat.appendNumber(stringBuffer, millis);
        // Pads with zeros after the prefix, index 3 when negative to skip the sign, until at least
        // four digits follow, so a digit always precedes the decimal point: 5 ms becomes "PT0005".
        while (stringBuffer.length() < (negative ? 7 : 6)) {
            stringBuffer.insert(negative ? 3 : 2, "0");
        }
        // Whole seconds drop the three millisecond digits, so 2000 gives "PT2S", while 1500 gets a
        // point inserted and gives "PT1.500S".
        if ((millis / 1000) * 1000 == millis) {
            stringBuffer.setLength(stringBuffer.length() - 3);
        } else {
            stringBuffer.insert(stringBuffer.length() - 3, ".");
        }
        stringBuffer.append('S');
        return stringBuffer.toString();
    }
}
