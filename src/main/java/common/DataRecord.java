package common;

import java.util.HashMap;
import java.util.Map;

import hr.telleza.android.otp.TokenConstants;

/** A token record: its attributes (key, counter, OCRA suite, digits …) by name. */
public class DataRecord {
    private final Map<String, AttributeValue> attributes = new HashMap<>();

    public AttributeValue getAttribute(String name) {
        return attributes.get(name);
    }

    public AttributeValue getValue(TokenConstants.Name name) {
        return getAttribute(name.value);
    }

    public void setAttribute(String name, AttributeValue value, DataCipher cipher, boolean replace) {
        if (replace || !attributes.containsKey(name)) {
            attributes.put(name, value);
        }
    }
}
