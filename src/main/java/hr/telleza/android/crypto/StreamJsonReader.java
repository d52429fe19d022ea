/*
 * Parses JSON incrementally from a byte stream: callers drive it by calling beginObject or
 * beginArray, the key readers and the value readers in document order. Every value reader also
 * consumes the following ',' and pushes back a closing ']' or '}', so the enclosing container's
 * end check can still see it. All input passes through nextByte, which serves pushed-back bytes
 * before refilling a 16384-byte read buffer from the stream. Look-ahead methods such as
 * isNullLiteral, isArrayEnd, isObjectEnd and isNextKey read bytes and then unread them. Format and
 * stream errors are reported as AuthException, and close releases the stream.
 */
package hr.telleza.android.crypto;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import o.CrashlyticsController3;

/**
 * Pull-style JSON reader working directly on an input stream, with a small
 * pushback buffer for look-ahead.
 */
public final class StreamJsonReader {
    /**
     * Set to null by close; after that, a read that needs a buffer refill fails inside nextByte
     * and surfaces as AuthException.
     */
    private InputStream stream;
    // Bytes pushed back for re-reading; filled from the end towards index 0.
    private byte[] pushbackBuffer;
    /**
     * Index of the first pushed-back byte; 1024 means the pushback buffer is empty. It moves down
     * as bytes are unread and up as they are read again, so at most 1024 bytes can wait at once.
     */
    private int pushbackPos;
    /**
     * Filled by stream.read; only indexes below bufferLimit hold valid data.
     */
    private byte[] readBuffer;
    /**
     * Index of the next unread byte in readBuffer; it starts equal to bufferLimit (both -1), so
     * the first nextByte call reads from the stream.
     */
    private int bufferPos;
    /**
     * Byte count returned by the last stream.read, or -1 once the stream is exhausted.
     */
    private int bufferLimit;
    /**
     * Day-month-year pattern with milliseconds and a numeric zone offset; readValue resets its
     * time zone for each Calendar value. SimpleDateFormat keeps mutable state, so one reader must
     * not be shared across threads.
     */
    private SimpleDateFormat dateFormat;
    private StringBuilder buffer;
    private long markIndex;
    private long readCount;

    /**
     * Sets up an empty pushback buffer and an empty read buffer; nothing is read from the stream
     * until the first token is requested.
     */
    private StreamJsonReader(Context context, InputStream stream, CrashlyticsController3 nc) {
        // Locale.US keeps the parsed month and digit handling independent of the device locale.
        dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS Z", Locale.US);
        this.markIndex = -1L;
        this.readCount = 0L;
        this.stream = stream;
        this.pushbackPos = 1024;
        this.pushbackBuffer = new byte[1024];
        this.readBuffer = new byte[16384];
        this.bufferPos = -1;
        this.bufferLimit = -1;
        boolean enabled = DebugFlags.enabled;
    }

    /**
     * Public entry point; delegates with no third argument.
     */
    public StreamJsonReader(Context context, final InputStream stream) {
        this(context, stream, null);
    }

    /**
     * Returns an empty string rather than null while no text has been collected in buffer.
     */
    public final String getText() {
        if (this.buffer != null) {
            return this.buffer.toString();
        }
        return "";
    }

    /**
     * A second call does nothing, because the first successful call nulls the stream field; an
     * IOException from close is wrapped in AuthException.
     */
    public final void close() throws AuthException {
        if (this.stream != null) {
            try {
                boolean enabled = DebugFlags.enabled;
                this.stream.close();
                this.stream = null;
                return;
            } catch (IOException ex) {
                boolean enabled2 = DebugFlags.enabled;
                throw new AuthException("Error while closing output stream.", ex);
            }
        }
    }

    /**
     * Consumes the literal null and then the separator after it, returning the literal text
     * "null".
     */
    public final String readNullValue() throws AuthException {
        final String nullText = this.readNullText();
        final Byte nextNonWhitespace = this.nextNonWhitespace();
        // The codes are ASCII: 44 is ',', 125 is '}', 93 is ']'.
        if (nextNonWhitespace != 44 && nextNonWhitespace != 125 && nextNonWhitespace != 93) {
            boolean enabled = DebugFlags.enabled;
            throw new AuthException("Expected ',', ']' or '}' character, but found: '" + nextNonWhitespace + "'");
        }
        // A comma is consumed here, but a closing bracket is pushed back so the caller's
        // isObjectEnd, isArrayEnd or end reader can still find it.
        if (nextNonWhitespace == 125 || nextNonWhitespace == 93) {
            this.unread(nextNonWhitespace);
        }
        return nullText;
    }

    /**
     * Same separator handling as readNullValue, applied after a bare number; the number text
     * itself is returned unconverted.
     */
    public final String readNumberValue() throws AuthException {
        final String numberText = this.readNumberText();
        final Byte nextNonWhitespace = this.nextNonWhitespace();
        if (nextNonWhitespace != 44 && nextNonWhitespace != 125 && nextNonWhitespace != 93) {
            boolean enabled = DebugFlags.enabled;
            throw new AuthException("Expected ',', ']' or '}' character, but found: '" + nextNonWhitespace + "'");
        }
        if (nextNonWhitespace == 125 || nextNonWhitespace == 93) {
            this.unread(nextNonWhitespace);
        }
        return numberText;
    }

    /**
     * Same separator handling, applied after a quoted string that has already been unescaped and
     * UTF-8 decoded.
     */
    public final String readStringValue() throws AuthException {
        final String quotedString = this.readQuotedString();
        final Byte nextNonWhitespace = this.nextNonWhitespace();
        if (nextNonWhitespace != 44 && nextNonWhitespace != 125 && nextNonWhitespace != 93) {
            boolean enabled = DebugFlags.enabled;
            throw new AuthException("Expected ',', ']' or '}' character, but found: '" + nextNonWhitespace + "'");
        }
        if (nextNonWhitespace == 125 || nextNonWhitespace == 93) {
            this.unread(nextNonWhitespace);
        }
        return quotedString;
    }

    /**
     * Reads a quoted key and consumes the ':' after it (58 in ASCII), leaving the stream at the
     * start of the value.
     */
    public final String readKey() throws AuthException {
        final String quotedString = this.readQuotedString();
        final Byte nextNonWhitespace = this.nextNonWhitespace();
        if (nextNonWhitespace != 58) {
            boolean enabled = DebugFlags.enabled;
            throw new AuthException("Expected ':' character, but found: '" + nextNonWhitespace + "'");
        }
        return quotedString;
    }

    /** Checks whether the next value is the literal null; the consumed bytes are pushed back. */
    public final Boolean isNullLiteral() throws AuthException {
        // Leading whitespace is consumed and not restored. End of stream before a decision throws
        // instead of returning false.
        final Byte nextNonWhitespace = this.nextNonWhitespace();
        if (nextNonWhitespace == null) {
            boolean enabled = DebugFlags.enabled;
            throw new AuthException("Reached end of stream source. Expecting 'n'.");
        }
        if (nextNonWhitespace == 110) {
            final Byte nextByte = this.nextByte();
            if (nextByte == null) {
                boolean enabled2 = DebugFlags.enabled;
                throw new AuthException("Reached end of stream source. Expecting 'u'.");
            }
            if (nextByte == 117) {
                final Byte nextByte2 = this.nextByte();
                if (nextByte2 == null) {
                    boolean enabled3 = DebugFlags.enabled;
                    throw new AuthException("Reached end of stream source. Expecting 'l'.");
                }
                if (nextByte2 == 108) {
                    final Byte nextByte3 = this.nextByte();
                    if (nextByte3 == null) {
                        boolean enabled4 = DebugFlags.enabled;
                        throw new AuthException("Reached end of stream source. Expecting 'l'.");
                    }
                    if (nextByte3 == 108) {
                        // All four letters go back so readNullText can consume them; a caller that
                        // wants to skip the value must still read it.
                        this.unread("null".getBytes());
                        return true;
                    }
                    // On a near miss such as "nulx", every byte read so far is pushed back in its
                    // original order, so the next reader starts again at 'n'.
                    this.unread(new byte[] { 110, 117, 108, nextByte3 });
                    return false;
                }
                else {
                    this.unread(new byte[] { 110, 117, nextByte2 });
                }
            }
            else {
                this.unread(new byte[] { 110, nextByte });
            }
            return false;
        }
        // Not an 'n': only this one byte was taken, so only it is pushed back.
        this.unread(nextNonWhitespace);
        return false;
    }

    /**
     * Consumes the closing ']' (93) and then a following ','; end of stream right after ']' is
     * accepted, as for a top-level array.
     */
    public final void readArrayEnd() throws AuthException {
        final Byte nextNonWhitespace = this.nextNonWhitespace();
        if (nextNonWhitespace != 93) {
            boolean enabled = DebugFlags.enabled;
            throw new AuthException("Error while reading JSON array value. Expecting ]");
        }
        final Byte nextNonWhitespace2 = this.nextNonWhitespace();
        if (nextNonWhitespace2 == null) {
            return;
        }
        if (nextNonWhitespace2 != 44 && nextNonWhitespace2 != 93 && nextNonWhitespace2 != 125) {
            boolean enabled2 = DebugFlags.enabled;
            throw new AuthException("Error while reading JSON string value. Expecting ',', ']', or '}'");
        }
        // An outer closing bracket is left in the stream for the enclosing container's own end
        // check.
        if (nextNonWhitespace2 == 93 || nextNonWhitespace2 == 125) {
            this.unread(nextNonWhitespace2);
        }
    }

    /**
     * Peeks for ']' without consuming it; end of stream throws.
     */
    public final Boolean isArrayEnd() throws AuthException {
        final Byte nextNonWhitespace = this.nextNonWhitespace();
        if (nextNonWhitespace == null) {
            boolean enabled = DebugFlags.enabled;
            throw new AuthException("Error while looking for JSON array end tag. No data available");
        }
        this.unread(nextNonWhitespace);
        return nextNonWhitespace == 93;
    }

    /**
     * Consumes '[' (91); any other byte, or end of stream, is an error.
     */
    public final void beginArray() throws AuthException {
        final Byte nextNonWhitespace = this.nextNonWhitespace();
        if (nextNonWhitespace == null || nextNonWhitespace != 91) {
            boolean enabled = DebugFlags.enabled;
            throw new AuthException("Error while reading JSON array value. Expecting [");
        }
    }

    /**
     * Exact comparison only; readMatchingKey handles the wildcard form.
     */
    public final String readExpectedKey(final String expectedKey) throws AuthException {
        final String key = this.readKey();
        if (!key.equals(expectedKey)) {
            boolean enabled = DebugFlags.enabled;
            throw new AuthException("Unexpected JSON key value read.");
        }
        return key;
    }

    /**
     * Peeks for '}' (125) without consuming it; end of stream throws.
     */
    public final Boolean isObjectEnd() throws AuthException {
        final Byte nextNonWhitespace = this.nextNonWhitespace();
        if (nextNonWhitespace == null) {
            boolean enabled = DebugFlags.enabled;
            throw new AuthException("Error while looking for JSON array end tag. No data available");
        }
        this.unread(nextNonWhitespace);
        return nextNonWhitespace == 125;
    }

    /** Skips the rest of the current object, tracking brace depth and string contents. */
    public final void skipValue() throws AuthException {
        // Depth starts at 1, so the opening '{' must already be consumed. Each '{' adds one, each
        // '}' removes one, and the loop ends at the matching '}'. Example: the remaining text
        // "a":{"b":1}} moves depth 1, 2, 1, 0 and stops after the last '}'.
        int depth = 1;
        Byte nextNonWhitespace = null;
        while (depth > 0) {
            nextNonWhitespace = this.nextNonWhitespace();
            if (nextNonWhitespace == null) {
                // Running out of input before the object closes ends the skip without an error.
                return;
            }
            switch (nextNonWhitespace) {
                default: {
                    continue;
                }
                case 125: {
                    --depth;
                    continue;
                }
                case 123: {
                    ++depth;
                    continue;
                }
                // Braces inside a quoted string do not change depth; a backslash makes the byte
                // after it be skipped, so an escaped quote does not end the string.
                case 34: {
                    boolean inString = true;
                    while (inString) {
                        nextNonWhitespace = this.nextNonWhitespace();
                        if (nextNonWhitespace == null) {
                            return;
                        }
                        switch (nextNonWhitespace) {
                            default: {
                                continue;
                            }
                            case 34: {
                                inString = false;
                                continue;
                            }
                            case 92: {
                                this.nextNonWhitespace();
                                continue;
                            }
                        }
                    }
                    continue;
                }
            }
        }
        // After the loop the last byte read is the '}' that brought depth to 0.
        if (nextNonWhitespace != 125) {
            boolean enabled = DebugFlags.enabled;
            throw new AuthException("Error while reading JSON string value. Expecting }");
        }
        // Separator handling matches readArrayEnd: a ',' is consumed, an outer '}' or ']' is
        // pushed back, and end of stream is accepted.
        final Byte nextNonWhitespace2 = this.nextNonWhitespace();
        if (nextNonWhitespace2 == null) {
            return;
        }
        if (nextNonWhitespace2 != 44 && nextNonWhitespace2 != 93 && nextNonWhitespace2 != 125) {
            boolean enabled2 = DebugFlags.enabled;
            throw new AuthException("Error while reading JSON string value. Expecting ',', ']', or '}'");
        }
        if (nextNonWhitespace2 == 93 || nextNonWhitespace2 == 125) {
            this.unread(nextNonWhitespace2);
        }
    }

    /**
     * Reads a key and checks it against the expected one. An expected key of the form
     * "*" + marker + name matches any key whose part after the marker character equals name.
     */
    public final String readMatchingKey(final String expectedKey) throws AuthException {
        // Example: expected "*.name" uses marker '.' and matches "user.name" or "x.name", because
        // the text after the first '.' in the key must equal "name".
        final String quotedString = this.readQuotedString();
        final Byte nextNonWhitespace = this.nextNonWhitespace();
        if (nextNonWhitespace != 58) {
            boolean enabled = DebugFlags.enabled;
            throw new AuthException("Expected ':' character, but found: '" + nextNonWhitespace + "'");
        }
        if (expectedKey.startsWith("*")) {
            if (expectedKey.length() <= 1) {
                boolean enabled2 = DebugFlags.enabled;
                throw new AuthException("Invalid expected key: A marking character must follow wildcard.");
            }
            final char marker = expectedKey.charAt(1);
            // A key without the marker yields null instead of an exception, but the key and its
            // ':' are already consumed.
            if (quotedString.indexOf(marker) == -1) {
                return null;
            }
            // Only the first occurrence of the marker splits the key, so "a.b.name" leaves
            // "b.name" and fails against "name".
            if (!expectedKey.substring(2).equals(quotedString.substring(quotedString.indexOf(marker) + 1))) {
                boolean enabled3 = DebugFlags.enabled;
                throw new AuthException("Expected key '" + expectedKey.substring(2) + "', but found key: '" + quotedString.substring(quotedString.indexOf(marker) + 1) + "'");
            }
        }
        else if (!expectedKey.equals(quotedString)) {
            boolean enabled4 = DebugFlags.enabled;
            throw new AuthException("Expected key '" + expectedKey + "', but found key: '" + quotedString + "'");
        }
        return quotedString;
    }

    /**
     * Consumes '{' (123); any other byte, or end of stream, throws.
     */
    public final void beginObject() throws AuthException {
        final Byte nextNonWhitespace = this.nextNonWhitespace();
        if (nextNonWhitespace == null || nextNonWhitespace != 123) {
            boolean enabled = DebugFlags.enabled;
            throw new AuthException("Error while reading JSON string value. Expecting {");
        }
    }

    /**
     * Converts the next value to the given boxed type and then applies the usual separator
     * handling. String, BigDecimal, Double, Float, Byte, Character and Calendar values are read
     * from quoted text; Long and Integer come from a bare number and Boolean from a bare literal.
     */
    public final Object readValue(final Class clazz) throws AuthException {
        Object value;
        // isNullLiteral pushes "null" back, so readNullText is needed to consume it before the
        // separator check.
        if (this.isNullLiteral() == true) {
            value = null;
            this.readNullText();
        }
        else if (clazz.equals(String.class)) {
            value = this.readQuotedString();
        }
        else if (clazz.equals(BigDecimal.class)) {
            // Built from the quoted text, so scale is kept: "12.50" gives a BigDecimal with scale
            // 2.
            value = new BigDecimal(this.readQuotedString());
        }
        else if (clazz.equals(Long.class)) {
            // Text that Long.valueOf rejects, such as "1.5" or a value beyond the long range,
            // throws NumberFormatException rather than AuthException.
            value = Long.valueOf(this.readNumberText());
        }
        else if (clazz.equals(Integer.class)) {
            value = Integer.valueOf(this.readNumberText());
        }
        else if (clazz.equals(Double.class)) {
            value = Double.valueOf(this.readQuotedString());
        }
        else if (clazz.equals(Float.class)) {
            value = Float.valueOf(this.readQuotedString());
        }
        else if (clazz.equals(Byte.class)) {
            // The text is read as hexadecimal and narrowed: "ff" parses to 255, which the byte
            // cast turns into -1; "7f" gives 127.
            value = new Byte((byte)Integer.parseInt(this.readQuotedString(), 16));
        }
        else if (clazz.equals(Calendar.class)) {
            value = Calendar.getInstance();
            try {
                final String quotedString = this.readQuotedString();
                // The value must contain at least three space-separated parts, the third being the
                // zone offset, for example "+0100", which becomes the zone id "GMT+0100".
                final String[] parts = quotedString.split(" ");
                // The zone is set before parsing, and the same zone is given to the Calendar
                // afterwards, so its field getters return the time as written rather than in the
                // device's zone.
                this.dateFormat.setTimeZone(TimeZone.getTimeZone("GMT" + parts[2]));
                final Date date = this.dateFormat.parse(quotedString);
                ((Calendar)value).setTimeInMillis(date.getTime());
                ((Calendar)value).setTimeZone(TimeZone.getTimeZone("GMT" + parts[2]));
            }
            catch (ParseException ex) {
                boolean enabled = DebugFlags.enabled;
                throw new AuthException("Error while parsing date value. Error: " + ex.getMessage());
            }
        }
        else if (clazz.equals(Character.class)) {
            // After unescaping, the text must be exactly one UTF-16 char; "ab" or an empty string
            // throws.
            final String quotedString2 = this.readQuotedString();
            if (quotedString2 == null) {
                boolean enabled2 = DebugFlags.enabled;
                throw new AuthException("Invalid content received for the char type");
            }
            if (quotedString2.length() != 1) {
                boolean enabled3 = DebugFlags.enabled;
                throw new AuthException("Invalid content size received for the char type");
            }
            value = quotedString2.charAt(0);
        }
        else if (clazz.equals(Byte.class)) {
            final String quotedString3 = this.readQuotedString();
            if (quotedString3 == null) {
                boolean enabled4 = DebugFlags.enabled;
                throw new AuthException("Invalid content received for the byte type");
            }
            if (quotedString3.length() != 1) {
                boolean enabled5 = DebugFlags.enabled;
                throw new AuthException("Invalid content size received for the byte type");
            }
            value = Byte.parseByte(Character.valueOf(quotedString3.charAt(0)).toString());
        }
        else {
            // Boolean is the last accepted type; any other class is rejected before a byte is
            // read.
            if (!clazz.equals(Boolean.class)) {
                boolean enabled6 = DebugFlags.enabled;
                throw new AuthException("Unsupported type: " + clazz);
            }
            // Characters after the literal are not checked here; in "truex" the 'x' fails the
            // separator check below.
            final String booleanText = this.readBooleanText();
            if (!booleanText.equals("false") && !booleanText.equals("true")) {
                boolean enabled7 = DebugFlags.enabled;
                throw new AuthException("Invalid content received for the bool type");
            }
            value = Boolean.parseBoolean(booleanText);
        }
        // Shared separator handling for every type: ',' consumed, ']' or '}' pushed back.
        final Byte nextNonWhitespace = this.nextNonWhitespace();
        if (nextNonWhitespace != 44 && nextNonWhitespace != 125 && nextNonWhitespace != 93) {
            boolean enabled8 = DebugFlags.enabled;
            throw new AuthException("Expected ',', ']' or '}' character, but found: '" + nextNonWhitespace + "'");
        }
        if (nextNonWhitespace == 125 || nextNonWhitespace == 93) {
            this.unread(nextNonWhitespace);
        }
        return value;
    }

    /** Peeks at the next key without consuming it; any part after '-' is ignored. */
    public final Boolean isNextKey(final String expectedKey) throws AuthException {
        // Peeks at the next key without consuming it. Examples: key "amount-2" matches expected
        // "amount"; key "a.x-1" matches "*.x", because the part after '-' is cut first and then
        // the part after the marker '.' is compared.
        final Byte nextNonWhitespace = this.nextNonWhitespace();
        if (nextNonWhitespace == null) {
            // End of stream answers false and leaves nothing pushed back.
            return false;
        }
        this.unread(nextNonWhitespace);
        // The byte is already pushed back, so a non-key token such as '}' remains for the caller.
        if (nextNonWhitespace != 34) {
            return false;
        }
        final String key = this.readKey();
        if (key == null) {
            boolean enabled = DebugFlags.enabled;
            throw new AuthException("Error while reading next rexpected key: '" + expectedKey + "'");
        }
        // Rebuilds the key with its quotes and ':' so a later readKey or readMatchingKey reads the
        // same key again; the rebuilt bytes must fit the free pushback space.
        this.unread(new String("\"" + key + "\":").getBytes());
        final int indexOf = key.indexOf(45);
        String substring = key;
        if (indexOf != -1) {
            substring = key.substring(0, key.indexOf(45));
        }
        String string = expectedKey;
        if (expectedKey.startsWith("*")) {
            if (expectedKey.length() <= 1) {
                boolean enabled2 = DebugFlags.enabled;
                throw new AuthException("Invalid expected key: A marking character must follow wildcard.");
            }
            final char marker = expectedKey.charAt(1);
            if (substring.indexOf(marker) == -1) {
                return false;
            }
            substring = substring.substring(substring.indexOf(marker) + 1);
            string = expectedKey.substring(2);
        }
        substring.equals(string);
        return substring.equals(string);
    }

    /**
     * Consumes exactly the four letters of null; only the first may be preceded by whitespace, and
     * a wrong or missing letter throws.
     */
    private String readNullText() throws AuthException {
        final Byte nextNonWhitespace = this.nextNonWhitespace();
        if (nextNonWhitespace == null) {
            boolean enabled = DebugFlags.enabled;
            throw new AuthException("Reached end of stream source. Expecting 'n'.");
        }
        if (nextNonWhitespace != 110) {
            boolean enabled2 = DebugFlags.enabled;
            throw new AuthException("Reached end of stream source. Expecting 'n'.");
        }
        final Byte nextByte = this.nextByte();
        if (nextByte == null) {
            boolean enabled3 = DebugFlags.enabled;
            throw new AuthException("Reached end of stream source. Expecting 'u'.");
        }
        if (nextByte != 117) {
            boolean enabled4 = DebugFlags.enabled;
            throw new AuthException("Reached end of stream source. Expecting 'u', but recevied: " + (char)(byte)nextByte);
        }
        final Byte nextByte2 = this.nextByte();
        if (nextByte2 == null) {
            boolean enabled5 = DebugFlags.enabled;
            throw new AuthException("Reached end of stream source. Expecting 'l'.");
        }
        if (nextByte2 != 108) {
            boolean enabled6 = DebugFlags.enabled;
            throw new AuthException("Reached end of stream source. Expecting 'l', but recevied: " + (char)(byte)nextByte2);
        }
        final Byte nextByte3 = this.nextByte();
        if (nextByte3 == null) {
            boolean enabled7 = DebugFlags.enabled;
            throw new AuthException("Reached end of stream source. Expecting 'l'.");
        }
        if (nextByte3 != 108) {
            boolean enabled8 = DebugFlags.enabled;
            throw new AuthException("Reached end of stream source. Expecting 'l', but recevied: " + (char)(byte)nextByte3);
        }
        return "null";
    }

    /**
     * The first letter selects which literal is expected, and each later letter is matched one
     * byte at a time with no whitespace allowed between them.
     */
    private String readBooleanText() throws AuthException {
        final Byte nextNonWhitespace = this.nextNonWhitespace();
        if (nextNonWhitespace == null) {
            boolean enabled = DebugFlags.enabled;
            throw new AuthException("Reached end of stream source. Expecting 't' or 'f'.");
        }
        if (nextNonWhitespace != 116 && nextNonWhitespace != 102) {
            boolean enabled2 = DebugFlags.enabled;
            throw new AuthException("Reached end of stream source. Expecting 't' or 'f'.");
        }
        if (nextNonWhitespace == 116) {
            final Byte nextByte = this.nextByte();
            if (nextByte == null) {
                boolean enabled3 = DebugFlags.enabled;
                throw new AuthException("Reached end of stream source. Expecting 'r'.");
            }
            if (nextByte != 114) {
                boolean enabled4 = DebugFlags.enabled;
                throw new AuthException("Reached end of stream source. Expecting 'r', but recevied: " + (char)(byte)nextByte);
            }
            final Byte nextByte2 = this.nextByte();
            if (nextByte2 == null) {
                boolean enabled5 = DebugFlags.enabled;
                throw new AuthException("Reached end of stream source. Expecting 'u'.");
            }
            if (nextByte2 != 117) {
                boolean enabled6 = DebugFlags.enabled;
                throw new AuthException("Reached end of stream source. Expecting 'u', but recevied: " + (char)(byte)nextByte2);
            }
            final Byte nextByte3 = this.nextByte();
            if (nextByte3 == null) {
                boolean enabled7 = DebugFlags.enabled;
                throw new AuthException("Reached end of stream source. Expecting 'e'.");
            }
            if (nextByte3 != 101) {
                boolean enabled8 = DebugFlags.enabled;
                throw new AuthException("Reached end of stream source. Expecting 'e', but recevied: " + (char)(byte)nextByte3);
            }
            return "true";
        }
        else {
            final Byte nextByte4 = this.nextByte();
            if (nextByte4 == null) {
                boolean enabled9 = DebugFlags.enabled;
                throw new AuthException("Reached end of stream source. Expecting 'a'.");
            }
            if (nextByte4 != 97) {
                boolean enabled10 = DebugFlags.enabled;
                throw new AuthException("Reached end of stream source. Expecting 'a', but recevied: " + (char)(byte)nextByte4);
            }
            final Byte nextByte5 = this.nextByte();
            if (nextByte5 == null) {
                boolean enabled11 = DebugFlags.enabled;
                throw new AuthException("Reached end of stream source. Expecting 'l'.");
            }
            if (nextByte5 != 108) {
                boolean enabled12 = DebugFlags.enabled;
                throw new AuthException("Reached end of stream source. Expecting 'l', but recevied: " + (char)(byte)nextByte5);
            }
            final Byte nextByte6 = this.nextByte();
            if (nextByte6 == null) {
                boolean enabled13 = DebugFlags.enabled;
                throw new AuthException("Reached end of stream source. Expecting 's'.");
            }
            if (nextByte6 != 115) {
                boolean enabled14 = DebugFlags.enabled;
                throw new AuthException("Reached end of stream source. Expecting 's', but recevied: " + (char)(byte)nextByte6);
            }
            final Byte nextByte7 = this.nextByte();
            if (nextByte7 == null) {
                boolean enabled15 = DebugFlags.enabled;
                throw new AuthException("Reached end of stream source. Expecting 'e'.");
            }
            if (nextByte7 != 101) {
                boolean enabled16 = DebugFlags.enabled;
                throw new AuthException("Reached end of stream source. Expecting 'e', but recevied: " + (char)(byte)nextByte7);
            }
            return "false";
        }
    }

    /**
     * Reads a number literal with a small state machine: 1 leading zero, 3 integer digits,
     * 4 fraction, 5 exponent start, 6 exponent sign, 7 exponent digits, -1 invalid.
     */
    private String readNumberText() throws AuthException {
        // Accepts the JSON number forms and returns the text exactly as read. A comma, ')', ']',
        // '}', tab, CR, LF or space ends the number, and end of stream inside a number throws, so
        // a top-level number needs a delimiter after it.
        final StringBuilder sb = new StringBuilder();
        final Byte nextNonWhitespace = this.nextNonWhitespace();
        // The first byte must be '-' or a digit. A leading '-' continues in state 2, which
        // requires a digit next.
        if (nextNonWhitespace != 45 && nextNonWhitespace != 48 && (nextNonWhitespace < 48 || nextNonWhitespace > 57)) {
            boolean enabled = DebugFlags.enabled;
            throw new AuthException("Error while reading JSON string number. Expecting  '0' or '-', found: " + nextNonWhitespace);
        }
        int state;
        // A leading 0 goes to state 1, where only '.', 'e' or 'E' may follow, so "01" is rejected.
        if (nextNonWhitespace == 48) {
            state = 1;
        }
        else if (nextNonWhitespace == 45) {
            state = 2;
        }
        else {
            state = 3;
        }
        // Example walk for "-12.5e+3": states 2, 3, 3, 4, 4, 5, 6, 7. The text is kept as read.
        sb.append((char)(byte)nextNonWhitespace);
        Byte nextByte;
        while (true) {
            nextByte = this.nextByte();
            if (nextByte == null) {
                boolean enabled2 = DebugFlags.enabled;
                throw new AuthException("Error while reading JSON number value.");
            }
            // The delimiter test runs before the state switch, so delimiters never reach the
            // per-state checks.
            if (nextByte == 44 || nextByte == 41 || nextByte == 93 || nextByte == 44 || nextByte == 9 || nextByte == 13 || nextByte == 10 || nextByte == 32 || nextByte == 125 || nextByte == 93) {
                break;
            }
            switch (state) {
                default: {
                    continue;
                }
                case -1: {
                    boolean enabled3 = DebugFlags.enabled;
                    throw new AuthException("Error while reading JSON number value.");
                }
                // After a leading zero a second digit sets state -1; the rejection happens on the
                // next non-delimiter byte or, if a delimiter comes first, at the final state
                // check.
                case 1: {
                    if (nextByte == 46) {
                        sb.append((char)(byte)nextByte);
                        state = 4;
                        continue;
                    }
                    // 'e' or 'E' breaks out of the switch to the shared step after it, which
                    // appends the marker and sets state 5.
                    if (nextByte == 101 || nextByte == 69) {
                        state = 5;
                        break;
                    }
                    if (nextByte == 44 || nextByte == 93 || nextByte == 125) {
                        this.unread(nextByte);
                        return sb.toString();
                    }
                    state = -1;
                    continue;
                }
                // A '-' must be followed by a digit; "-." or "-e" moves to state -1.
                case 2: {
                    if (nextByte >= 48 && nextByte <= 57) {
                        sb.append((char)(byte)nextByte);
                        state = 3;
                        continue;
                    }
                    state = -1;
                    continue;
                }
                // Integer digits repeat here; a '.' starts the fraction and 'e' or 'E' starts the
                // exponent.
                case 3: {
                    if (nextByte >= 48 && nextByte <= 57) {
                        sb.append((char)(byte)nextByte);
                        state = 3;
                        continue;
                    }
                    if (nextByte == 46) {
                        sb.append((char)(byte)nextByte);
                        state = 4;
                        continue;
                    }
                    if (nextByte == 101 || nextByte == 69) {
                        state = 5;
                        break;
                    }
                    if (nextByte == 44 || nextByte == 93 || nextByte == 125) {
                        this.unread(nextByte);
                        return sb.toString();
                    }
                    state = -1;
                    continue;
                }
                // Fraction digits repeat; a second '.' moves to state -1.
                case 4: {
                    if (nextByte >= 48 && nextByte <= 57) {
                        sb.append((char)(byte)nextByte);
                        state = 4;
                        continue;
                    }
                    if (nextByte == 101 || nextByte == 69) {
                        state = 5;
                        break;
                    }
                    if (nextByte == 44 || nextByte == 93 || nextByte == 125) {
                        this.unread(nextByte);
                        return sb.toString();
                    }
                    state = -1;
                    continue;
                }
                // The exponent may start with a digit, going straight to state 7, or with one
                // sign, going to state 6.
                case 5: {
                    if (nextByte >= 48 && nextByte <= 57) {
                        sb.append((char)(byte)nextByte);
                        state = 7;
                        continue;
                    }
                    if (nextByte == 45 || nextByte == 43) {
                        sb.append((char)(byte)nextByte);
                        state = 6;
                        continue;
                    }
                    state = -1;
                    continue;
                }
                // Exponent digits repeat until a delimiter; any further sign or '.' moves to state
                // -1.
                case 7: {
                    if (nextByte >= 48 && nextByte <= 57) {
                        sb.append((char)(byte)nextByte);
                        state = 7;
                        continue;
                    }
                    if (nextByte == 44 || nextByte == 93 || nextByte == 125) {
                        this.unread(nextByte);
                        return sb.toString();
                    }
                    state = -1;
                    continue;
                }
                // A sign must be followed by at least one digit.
                case 6: {
                    if (nextByte >= 48 && nextByte <= 57) {
                        sb.append((char)(byte)nextByte);
                        state = 7;
                        continue;
                    }
                    state = -1;
                    continue;
                }
            }
            // Exponent marker found
            sb.append((char)(byte)nextByte);
            state = 5;
        }
        // Only states 1, 3, 4 and 7 end a complete number. For example "-" ends in 2, "1e" in 5,
        // "1e+" in 6 and "01" in -1, and all of these throw; "1." ends in 4 and is accepted.
        if (state != 1 && state != 3 && state != 4 && state != 7) {
            boolean enabled4 = DebugFlags.enabled;
            throw new AuthException("Error while reading JSON number value.");
        }
        // The delimiter is pushed back when it is ',', ']' or '}', so the caller's separator check
        // sees it. Whitespace delimiters are dropped, because the caller's nextNonWhitespace would
        // skip them anyway.
        if (nextByte == 125 || nextByte == 93 || nextByte == 44) {
            this.unread(nextByte);
        }
        return sb.toString();
    }

    /** Reads a quoted string; state 1 plain text, 2 after a backslash, 3 closing quote found. */
    private String readQuotedString() throws AuthException {
        // The opening quote must be the first non-whitespace byte; the text up to the unescaped
        // closing quote is returned without its quotes.
        final Byte nextNonWhitespace = this.nextNonWhitespace();
        if (nextNonWhitespace == null || nextNonWhitespace != 34) {
            boolean enabled = DebugFlags.enabled;
            throw new AuthException("Error while reading JSON string value. Expecting '\"' character but found: " + nextNonWhitespace);
        }
        // The capacity is only an initial size; longer strings grow the builder.
        final StringBuilder sb = new StringBuilder(2048);
        int state = 1;
        while (state != 3) {
            final Byte nextByte = this.nextByte();
            if (nextByte == null) {
                boolean enabled2 = DebugFlags.enabled;
                throw new AuthException("Error while reading JSON string value.");
            }
            switch (state) {
                case 1: {
                    if (nextByte == 92) {
                        state = 2;
                        continue;
                    }
                    if (nextByte == 34) {
                        state = 3;
                        continue;
                    }
                    if (nextByte < 0) {
                        // Multi-byte UTF-8 sequence; its length follows from the lead byte
                        final int leadByte = nextByte + 256;
                        byte[] utf8;
                        byte[] utf8Bytes;
                        // The lead byte's range gives the sequence length: 240 or more means 4
                        // bytes, 224 or more means 3, anything else 2. For example, a lead byte of
                        // 226 leads to reading two more bytes.
                        if (leadByte >= 240) {
                            utf8Bytes = (utf8 = new byte[4]);
                        }
                        else if (leadByte >= 224) {
                            utf8Bytes = (utf8 = new byte[3]);
                        }
                        else {
                            utf8Bytes = (utf8 = new byte[2]);
                        }
                        utf8[0] = nextByte;
                        // Continuation bytes are taken as they come, without checking their
                        // pattern.
                        for (int i = 1; i < utf8Bytes.length; ++i) {
                            utf8Bytes[i] = this.nextByte();
                        }
                        // Every Java platform must support UTF-8, so the catch below is not
                        // expected to run.
                        try {
                            sb.append(new String(utf8Bytes, "UTF-8"));
                        }
                        catch (UnsupportedEncodingException ex) {}
                        continue;
                    }
                    sb.append((char)(byte)nextByte);
                    continue;
                }
                // Standard JSON escapes map to their single characters; this branch runs for the
                // byte right after a backslash.
                case 2: {
                    if (nextByte == 92) {
                        sb.append("\\");
                    }
                    else if (nextByte == 34) {
                        sb.append("\"");
                    }
                    else if (nextByte == 47) {
                        sb.append("/");
                    }
                    else if (nextByte == 98) {
                        sb.append("\b");
                    }
                    else if (nextByte == 102) {
                        sb.append("\f");
                    }
                    else if (nextByte == 110) {
                        sb.append("\n");
                    }
                    else if (nextByte == 114) {
                        sb.append("\r");
                    }
                    else if (nextByte == 116) {
                        sb.append("\t");
                    }
                    else {
                        if (nextByte != 117) {
                            continue;
                        }
                        final StringBuilder hex = new StringBuilder(4);
                        for (int j = 0; j < 4; ++j) {
                            final Byte nextByte2 = this.nextByte();
                            if (nextByte2 == null) {
                                boolean enabled3 = DebugFlags.enabled;
                                throw new AuthException("Error while reading hex value within string constant.");
                            }
                            hex.append((char)(byte)nextByte2);
                        }
                        try {
                            sb.append((char)Integer.parseInt(hex.toString(), 16));
                        }
                        catch (NumberFormatException ex) {
                            sb.append(hex);
                        }
                    }
                    // After a handled escape, decoding returns to plain text.
                    state = 1;
                    continue;
                }
            }
        }
        return sb.toString();
    }

    /** Returns the next raw byte, taking pushed-back bytes first; null at end of stream. */
    private Byte nextByte() throws AuthException {
        try {
            // Pushed-back bytes sit between pushbackPos and index 1023 in read order, so reading
            // moves pushbackPos back up towards 1024.
            if (this.pushbackPos < 1024) {
                final byte[] pushbackBuffer = this.pushbackBuffer;
                final int pushbackPos = this.pushbackPos;
                this.pushbackPos = pushbackPos + 1;
                return pushbackBuffer[pushbackPos];
            }
            // The buffer is refilled only when fully consumed. At end of stream bufferLimit stays
            // -1, so later calls try read again and again return null.
            if (this.bufferPos >= this.bufferLimit) {
                this.bufferLimit = this.stream.read(this.readBuffer);
                if (this.bufferLimit == -1) {
                    return null;
                }
                this.bufferPos = 0;
                final boolean enabled = DebugFlags.enabled;
            }
            return this.readBuffer[this.bufferPos++];
        }
        catch (Exception ex) {
            final boolean enabled2 = DebugFlags.enabled;
            throw new AuthException("Error while reading byte from stream", ex);
        }
    }

    /**
     * Skips bytes whose signed value is 32 or less, which covers space and the control codes; it
     * returns null only at end of stream.
     */
    private Byte nextNonWhitespace() throws AuthException {
        Byte nextByte;
        do {
            nextByte = this.nextByte();
        } while (nextByte != null && nextByte <= 32);
        return nextByte;
    }

    /**
     * The block is copied just below pushbackPos so it reads back in its original order. Example:
     * with pushbackPos 1024, unreading "null" fills indexes 1020 to 1023, and the next nextByte
     * returns 'n'.
     */
    private void unread(final byte[] array) throws AuthException {
        try {
            // The overflow AuthException thrown here is caught below and wrapped in a second
            // AuthException about pushing back.
            if (this.pushbackPos - array.length < 0) {
                boolean enabled = DebugFlags.enabled;
                throw new AuthException("No more space in pushback buffer.");
            }
            System.arraycopy(array, 0, this.pushbackBuffer, this.pushbackPos - array.length, array.length);
            this.pushbackPos -= array.length;
        }
        catch (Exception ex) {
            boolean enabled2 = DebugFlags.enabled;
            throw new AuthException("Error while pushing back bytes to stream", ex);
        }
    }

    /**
     * A single byte goes just before the current pushback contents, so it is the next byte read;
     * with pushbackPos at 0 the buffer is full and this throws.
     */
    private void unread(final byte b) throws AuthException {
        if (this.pushbackPos <= 0) {
            boolean enabled = DebugFlags.enabled;
            throw new AuthException("No more space in pushback buffer.");
        }
        final byte[] pushbackBuffer = this.pushbackBuffer;
        final int pushbackPos = this.pushbackPos - 1;
        this.pushbackPos = pushbackPos;
        pushbackBuffer[pushbackPos] = b;
    }
}
