package o;

import hr.telleza.android.crypto.PassthroughCipher;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** One slot of o.BarcodeSlots: attributes keyed by a value's bytes. */
public final class BarcodeSlot {
    private final Map<String, AttributeName> attributes = new LinkedHashMap<>();

    private static String keyOf(ByteValue.Data name) {
        return new String(name.getBytes(PassthroughCipher.getInstance(), null), StandardCharsets.UTF_8);
    }

    /** The attribute under the name, or null. */
    public AttributeName getAttribute(ByteValue.Data name) {
        return attributes.get(keyOf(name));
    }

    /** Stores the value's bytes (through the cipher key, none for plain) under the name; replace=false keeps one already there. */
    public void setAttribute(ByteValue.Data name, ByteValue.Data value, byte[] key, boolean replace) {
        String k = keyOf(name);
        if (replace || !attributes.containsKey(k)) {
            attributes.put(k, new AttributeName(value.getBytes(PassthroughCipher.getInstance(), key)));
        }
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        for (Map.Entry<String, AttributeName> entry : attributes.entrySet()) {
            result.append("    ").append(entry.getKey()).append(" = ").append(entry.getValue()).append('\n');
        }
        return result.toString();
    }
}
