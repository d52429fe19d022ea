package common;

import java.nio.charset.StandardCharsets;

/** A token attribute's value (e.g. the counter of a counter-based OCRA suite): its bytes, read as text or a number. */
public class CounterValue {
    protected byte[] value;

    public CounterValue(byte[] value) {
        this.value = value;
    }

    public final String text() {
        return new String(value, StandardCharsets.UTF_8);
    }

    public int intValue() {
        return Integer.parseInt(text().trim());
    }

    public long longValue() throws ValueException {
        return Long.parseLong(text().trim());
    }
}
