/*
 * Turns an encoded string into text in three stages. expandRepeats expands run markers, decodeHex
 * turns each pair of hex digits into one byte, and xorWithKey combines each byte with a key byte
 * chosen by its index before the result becomes a String. The class also nests Callback, a
 * deferred step, and TypeDeserializer, which pairs a source of ignorals with a processor.
 */
package o;

final class StringDecoder {
    static final byte[] decodeHex(String input) {
        input = expandRepeats(input);
        int length = input.length();
        // The output has one byte per two characters; for example, "4a" gives (4 << 4) | 10 = 74.
        // An odd-length input throws StringIndexOutOfBoundsException on the last pair.
        byte[] bytes = new byte[length / 2];
        for(int i = 0, j = 0; i < length; i += 2, j++)
            bytes[j] = (byte)((hexValue(input.charAt(i)) << 4) | hexValue(input.charAt(i + 1)));
        return bytes;
    }
    public static final String decodeString(String input) {
        return new String(xorWithKey(decodeHex(input)));
    }
    static final byte[] xorWithKey(byte[] message) {
        if(message == null)
            return null;
        byte[] result = new byte[message.length];
        byte[] key = "".getBytes();
        for(int i = 0; i < message.length; i++)
            result[i] = (byte)(message[i] ^ key[i % key.length]);
        return result;
    }
    private static final int hexValue(char c) {
        // Digits give 0 to 9. Lowercase letters subtract 87 and uppercase letters subtract 55, so
        // 'b' and 'B' both give 11.
        if('0' <= c && c <= '9')
            return c - 48;
        else if('a' <= c && c <= 'f')
            return c - 87;
        else if('A' <= c && c <= 'F')
            return c - 55;
        else
            throw new IllegalArgumentException("Invalid hex character: " + c);
    }
    // "^xy" expands to the character x repeated by the index of y in the value map
    private static final String expandRepeats(String hex) {
        // The index of the count character sets the repeat count; for example, "^3c" appends "33"
        // because 'c' is at index 2. A count character not in the map gives -1 and appends
        // nothing.
        final String valueMap = "abcdefghijklmnopqrstuvwxyz01234567890";
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < hex.length(); i++) {
            char c = hex.charAt(i);
            if(c != '^')
                sb.append(c);
            else {
                // A marker consumes the next two characters, so a '^' within two characters of the
                // end throws StringIndexOutOfBoundsException.
                c = hex.charAt(++i);
                int repeats = valueMap.indexOf(hex.charAt(++i));
                for(int c1 = 0; c1 < repeats; c1++)
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    StringDecoder() {
    }

    /** A deferred step whose get() runs it (o.ContentTypeDeserializer is one). */
    interface Callback {
        Object get();

        /** What o.ContentTypeDeserializer runs: the processor applied to each ignoral its source lists. */
        final class TypeDeserializer {
            final Source source;
            final Processor processor;

            TypeDeserializer(Source source, Processor processor) {
                this.source = source;
                this.processor = processor;
            }

            interface Source {
                Iterable<PropertyIgnorals> getIgnorals();
            }

            interface Processor {
                void apply(PropertyIgnorals ignorals, int mode);
            }
        }
    }
}
