/*
 * Serializes values into a tag-length-value byte layout written from the end of a buffer toward
 * its start. measure returns the exact byte count encode will use, tag and length header included,
 * so a caller can size the buffer and pass its length as pos. encode then fills backwards and
 * returns where the encoding begins. Arrays become nested containers whose length covers their
 * encoded children, and headerSize and writeHeader must agree on how many bytes a given length
 * needs.
 */
package o;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class ValueEncoder {
    // Writes the length header backwards, ending at pos, and returns the new start position.
    private static int writeHeader(byte[] data, int pos, int len) {
        // Lengths up to 127 take one byte; longer ones get a prefix from 0x81 to 0x84 giving how
        // many big-endian length bytes follow. For 300 the bytes end up as 0x82 0x01 0x2C, with
        // the low byte written first because writing goes backwards.
        if (len <= 127) {
            data[--pos] = (byte)len;
        }
        else if (len <= 255) {
            data[--pos] = (byte)len;
            data[--pos] = (byte)0x81;
        }
        else if (len <= 65535) {
            data[--pos] = (byte)len;
            data[--pos] = (byte)(len >> 8);
            data[--pos] = (byte)0x82;
        }
        else if (len <= 16777215) {
            data[--pos] = (byte)len;
            data[--pos] = (byte)((len & 0xFF00) >> 8);
            data[--pos] = (byte)(len >> 16);
            data[--pos] = (byte)0x83;
        }
        else {
            data[--pos] = (byte)len;
            data[--pos] = (byte)((len & 0xFF00) >> 8);
            data[--pos] = (byte)(len >> 16);
            data[--pos] = (byte)(len >> 24);
            data[--pos] = (byte)0x84;
        }
        return pos;
    }

    /**
     * appendSpace adds one to the content length of strings at any nesting depth, matching the
     * extra space byte encode writes.
     */
    public static int measure(final Object o, final boolean appendSpace) {
        int headerLen = 0;
        if (o == null) {
            headerLen = 2;
        }
        else if (o instanceof Integer) {
            final Integer i = (Integer)o;
            int len = 0;
            // MIN_VALUE is handled apart because negating it overflows back to a negative number;
            // its text "-2147483648" is 11 characters.
            if (i == Integer.MIN_VALUE) {
                len = 11;
            }
            else {
                final int normalized = (i < 0) ? (-i) : i;
                if (normalized < 1000000000) {
                    // m steps through 10, 100, and so on as m*8 + m*2. For -42: 42 is not below 10
                    // but is below 100 at j = 2, so len is 3 counting the minus sign, and
                    // headerSize(3) gives 5.
                    int m = 10;
                    for (int j = 1; j < 10; ++j) {
                        if (normalized < m) {
                            len = ((i < 0) ? (j + 1) : j);
                            break;
                        }
                        m = (m << 3) + (m << 1);
                    }
                }
                // No shorter digit count matched: ten digits plus an optional sign.
                if (len == 0) {
                    if (i < 0) {
                        ++len;
                    }
                    len += 10;
                }
            }
            headerLen = headerSize(len);
        }
        else if (o instanceof String) {
            int len = utf8Length((String)o);
            if (appendSpace) {
                ++len;
            }
            headerLen = headerSize(len);
        }
        else if (o instanceof SensitiveString) {
            final SensitiveString s = (SensitiveString)o;
            int i = 0;
            if (!s.isCleared()) {
                final byte[] data = SensitiveString.toBytes(s);
                if (data != null) {
                    i = data.length;
                    // The temporary byte copy is wiped right after its length is read.
                    Arrays.fill(data, (byte)0);
                }
            }
            if (appendSpace) {
                ++i;
            }
            headerLen = headerSize(i);
        }
        else if (o instanceof RawBytes) {
            final int len = ((RawBytes)o).bytes.length;
            headerLen = headerSize(len);
        }
        else if (o instanceof Long) {
            final Long value = (Long)o;
            int len = 0;
            if (Long.MIN_VALUE == value) {
                len = 20;
            }
            else {
                final long normalized = (value < 0L) ? (-value) : value;
                if (normalized < 1000000000000000000L) {
                    long m = 10L;
                    for (int k = 1; k < 19; ++k) {
                        if (normalized < m) {
                            len = ((value < 0L) ? (k + 1) : k);
                            break;
                        }
                        m = (m << 3) + (m << 1);
                    }
                }
                // No shorter digit count matched: nineteen digits plus an optional sign.
                if (len == 0) {
                    if (value < 0L) {
                        ++len;
                    }
                    len += 19;
                }
            }
            headerLen = headerSize(len);
        }
        else if (o instanceof Boolean) {
            headerLen = headerSize(1);
        }
        else if (o.getClass().isArray() && !(o instanceof byte[])) {
            // A container's size is the sum of its children's full encoded sizes, each with its
            // own tag and header, plus the container's own header.
            final Object[] values = (Object[])o;
            int allValLen = 0;
            for (int idx = 0, length = values.length; idx < length; ++idx) {
                allValLen += measure(values[idx], appendSpace);
            }
            headerLen = headerSize(allValLen);
        }
        else if (o instanceof byte[]) {
            headerLen = headerSize(((byte[])o).length);
        }
        else if (o instanceof Double) {
            headerLen = headerSize(((Double)o).toString().getBytes().length);
        }
        else {
            try {
                headerLen = o.toString().getBytes("UTF-8").length;
            }
            catch (UnsupportedEncodingException e) {
                headerLen = o.toString().getBytes().length;
            }
            headerLen = headerSize(headerLen);
        }
        return headerLen;
    }

    private static int utf8Length(final String s) {
        int len;
        try {
            len = s.getBytes("UTF-8").length;
        }
        catch (UnsupportedEncodingException e) {
            len = s.toString().getBytes().length;
        }
        return len;
    }

    /**
     * Mirrors writeHeader: 1 to 5 header bytes depending on len, plus one tag byte. For len 200:
     * 200 + 2 + 1 = 203.
     */
    private static int headerSize(int len) {
        if (len <= 127) {
            ++len;
        }
        else if (len <= 255) {
            len += 2;
        }
        else if (len <= 65535) {
            len += 3;
        }
        else if (len <= 16777215) {
            len += 4;
        }
        else {
            len += 5;
        }
        // One more byte for the type tag.
        ++len;
        return len;
    }

    // Encodes the value backwards into data, ending at pos, and returns the new start position.
    public static int encode(final Object o, final boolean appendSpace, final byte[] data, int pos) throws UnsupportedEncodingException {
        // Null becomes tag 5 with a zero length and no content, the two bytes measure counts.
        if (o == null) {
            data[--pos] = 0;
            data[--pos] = 5;
            return pos;
        }
        if (o.getClass().isArray() && !(o instanceof byte[])) {
            final Object[] array = (Object[])o;
            final int end = pos;
            // Children are encoded last to first so they read in their original order; the
            // container header then covers everything written since end.
            for (int i = array.length - 1; i >= 0; --i) {
                pos = encode(array[i], appendSpace, data, pos);
            }
            pos = writeHeader(data, pos, end - pos);
            data[--pos] = 48;
            return pos;
        }
        if (o instanceof Boolean) {
            // A Boolean is three bytes: tag 80, length 1, then 1 or 0.
            data[--pos] = (byte)(((boolean)o) ? 1 : 0);
            data[--pos] = 1;
            data[--pos] = 80;
            return pos;
        }
        byte[] nonStringBytes = null;
        // Tag 5 stays for types not matched below, which are encoded as their toString text.
        int nonStringType = 5;
        if (o instanceof Integer) {
            nonStringBytes = o.toString().getBytes("UTF-8");
            nonStringType = 2;
        }
        else if (o instanceof String) {
            if (appendSpace) {
                // Writing the space before the text places it after the text in the final buffer,
                // because writing moves backwards.
                data[--pos] = 32;
            }
            nonStringBytes = ((String)o).getBytes("UTF-8");
            nonStringType = 4;
        }
        else if (o instanceof SensitiveString) {
            if (appendSpace) {
                data[--pos] = 32;
            }
            nonStringBytes = SensitiveString.toBytes((SensitiveString)o);
            nonStringType = 4;
        }
        else if (o instanceof RawBytes) {
            nonStringBytes = ((RawBytes)o).bytes;
            nonStringType = 82;
        }
        else if (o instanceof byte[]) {
            nonStringBytes = (byte[])o;
            nonStringType = 82;
        }
        else if (o instanceof Long) {
            nonStringBytes = o.toString().getBytes("UTF-8");
            nonStringType = 81;
        }
        else if (o instanceof Double) {
            nonStringBytes = o.toString().getBytes("UTF-8");
            nonStringType = 83;
        }
        else {
            nonStringBytes = o.toString().getBytes("UTF-8");
        }
        pos -= nonStringBytes.length;
        System.arraycopy(nonStringBytes, 0, data, pos, nonStringBytes.length);
        // Every copied source array is zeroed afterwards, including a byte[] passed in by the
        // caller; RawBytes is skipped because its array belongs to the object itself.
        if (!(o instanceof RawBytes)) {
            Arrays.fill(nonStringBytes, (byte)0);
        }
        // For strings the header length counts the trailing space, matching the extra byte written
        // above.
        if (nonStringType == 4 && appendSpace) {
            pos = writeHeader(data, pos, nonStringBytes.length + 1);
        }
        else {
            pos = writeHeader(data, pos, nonStringBytes.length);
        }
        // The tag is written last, so it sits first, before the length header.
        data[--pos] = (byte)nonStringType;
        return pos;
    }
}
