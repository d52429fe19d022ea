/*
 * Streams JSON text straight to an OutputStream one token at a time, without building a tree in
 * memory. Callers drive it with beginObject, writeKey, writeValue and endObject. The state field
 * remembers the last token written, so beginObject, writeKey and writeArray can decide whether a
 * comma is needed before the next item. Plain string text goes through an escaping stream. A
 * string that names a file is replaced: a FILE_PREFIX value is replaced by the Base64 of a content
 * URI's data, and a value JsonStreamReader reports as cached is replaced by that file's raw bytes.
 * I/O failures are rethrown as JsonWriteException.
 */
package o;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class JsonStreamWriter {

    private Context context = null;
    private boolean useLocalFiles = true;
    /**
     * Marker for string values that stand for a URI; the text after it is parsed as the URI whose
     * data is inlined as Base64.
     */
    private static final String FILE_PREFIX = "\0" + StreamFlags.PREFIX_BASE + "jsonrpc_fileasb64:";

    /**
     * The raw sink. Quotes, brackets, commas and file data are written here directly, while key
     * and plain string text go through escapingOut, which wraps this same stream.
     */
    public OutputStream out = null;
    private ProcessingStatus statusHolder;
    /**
     * Formats Calendar values in writeValue as day-month-year, 24-hour time with milliseconds and
     * a numeric zone offset, using the US locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS Z", Locale.US);
    private OutputStream escapingOut;
    /**
     * Last token written. It starts as UNKNOWN so the first token gets no leading comma, and it is
     * public so callers can read or reset it.
     */
    public JsonState state = JsonState.UNKNOWN;
    private static final byte[] QUOTE_BYTES = "\"".getBytes();
    private static final byte[] OBJECT_BEGIN_BYTES = "{".getBytes();
    public static final byte[] OBJECT_END_BYTES = "}".getBytes();
    private static final byte[] ARRAY_BEGIN_BYTES = "[".getBytes();
    private static final byte[] ARRAY_END_BYTES = "]".getBytes();
    private static final byte[] COMMA_BYTES = ",".getBytes();
    /**
     * A colon followed by a space, so keys render as "a": 1.
     */
    private static final byte[] COLON_BYTES = ": ".getBytes();
    public static final byte[] NULL_BYTES = "null".getBytes();

    /**
     * Token kinds recorded in state. beginObject and writeArray skip the comma after OBJECT_BEGIN,
     * ARRAY_BEGIN, WRITE_KEY, UNKNOWN or a comma already written. writeKey skips it only after
     * OBJECT_BEGIN, ARRAY_BEGIN or WRITE_COMMA.
     */
    public enum JsonState {
        UNKNOWN,
        WRITE_KEY,
        OBJECT_BEGIN,
        OBJECT_END,
        ARRAY_BEGIN,
        ARRAY_END,
        WRITE_STRING,
        WRITE_NUMBER,
        WRITE_BOOL,
        WRITE_NULL,
        WRITE_COMMA
    }

    /**
     * Both public constructors pass a null ProcessingStatus. Without a Context, writeString never
     * takes the FILE_PREFIX branch and falls through to the cached-file or plain-text branch.
     */
    private JsonStreamWriter(Context ctx, OutputStream out, ProcessingStatus statusHolder) {
        this.out = out;
        this.statusHolder = null;

        this.context = ctx;
        this.useLocalFiles = true;

        // Unbuffered wrapper over out, so bytes written through it land in order with bytes
        // written to out directly.
        this.escapingOut = new EscapingOutputStream(out);

        if (StreamFlags.ENABLED) {
        }
    }

    public JsonStreamWriter(OutputStream out) {
        this(null, out, null);
    }

    public JsonStreamWriter(Context ctx, OutputStream out) {
        this(ctx, out, null);
    }

    /**
     * Writes '{' and sets OBJECT_BEGIN so the first writeKey inside adds no comma. A comma is
     * written first after a finished value or object; for example, after endObject (state
     * OBJECT_END) the next call writes ",{".
     */
    public void beginObject() throws JsonWriteException {
        if (this.state != JsonState.OBJECT_BEGIN && this.state != JsonState.ARRAY_BEGIN && this.state != JsonState.WRITE_KEY && this.state != JsonState.UNKNOWN) {
            writeComma();
        }

        byte[] bytesToWrite = OBJECT_BEGIN_BYTES;
        int len = bytesToWrite.length;

        try {
            if (StreamFlags.ENABLED) {
            }

            this.out.write(bytesToWrite, 0, len);
        } catch (IOException ex) {
            throw new JsonWriteException("Error while writing bytes.", ex);
        }

        this.state = JsonState.OBJECT_BEGIN;
    }

    /**
     * Writes '}' with no comma handling and sets OBJECT_END, so a following key, object or array
     * gets a comma. No nesting is tracked, so the caller keeps braces balanced.
     */
    public void endObject() throws JsonWriteException {
        byte[] bytesToWrite = OBJECT_END_BYTES;

        try {
            if (StreamFlags.ENABLED) {
            }

            this.out.write(bytesToWrite, 0, 1);
        } catch (IOException e) {
            throw new JsonWriteException("Error while writing bytes.", e);
        }

        this.state = JsonState.OBJECT_END;
    }

    /**
     * Wraps value in quotes and returns it unchanged. The text between the quotes comes from the
     * first matching branch below. value must not be null, since startsWith is called on it.
     */
    public String writeString(String value) throws JsonWriteException {
        byte[] bytesToWrite = QUOTE_BYTES;
        int len = bytesToWrite.length;

        try {
            if (StreamFlags.ENABLED) {
            }

            this.out.write(bytesToWrite, 0, len);
        } catch (IOException e) {
            throw new JsonWriteException("Error while writing bytes.", e);
        }

        // With a Context, FILE_PREFIX plus a URI streams that URI's data through the content
        // resolver as Base64 with no line breaks.
        if (value.startsWith(FILE_PREFIX) && this.context != null) {
            String fileUri = value.substring(FILE_PREFIX.length());

            if (StreamFlags.ENABLED) {
            }

            InputStream is = null;
            Base64OutputStream b64os = null;

            try {
                try {
                    is = this.context.getContentResolver().openInputStream(Uri.parse(fileUri));
                    b64os = new Base64OutputStream(this.out, 16 | Base64.NO_WRAP);
                    writeInputStream(is, b64os);
                    if (StreamFlags.ENABLED) {
                    }
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ex) {
                        }
                    }
                    if (b64os != null) {
                        // Closing the Base64 stream flushes its final encoded bytes and padding;
                        // this happens after the input stream is closed.
                        b64os.close();
                    }
                }
            } catch (Exception ex2) {
                if (StreamFlags.ENABLED) {
                }

                throw new JsonWriteException("Error while streaming file", ex2);
            }
        } else if (this.useLocalFiles && JsonStreamReader.isCached(value)) {
            File file = JsonStreamReader.toFile(value);

            if (StreamFlags.ENABLED) {
            }

            BufferedInputStream bi = null;

            try {
                try {
                    bi = new BufferedInputStream(new FileInputStream(file));
                    writeInputStream(bi, this.out);
                    if (StreamFlags.ENABLED) {
                    }
                } finally {
                    if (bi != null) {
                        try {
                            bi.close();
                        } catch (IOException ex3) {
                        }
                    }
                }
            } catch (Exception ex4) {
                if (StreamFlags.ENABLED) {
                }

                throw new JsonWriteException("Error while streaming file", ex4);
            }
        } else {
            // Plain text is encoded with the platform default charset and escaped byte by byte, so
            // a"b is written as a\"b.
            byte[] stringBytes = value.getBytes();
            len = stringBytes.length;

            try {
                if (StreamFlags.ENABLED) {
                }

                this.escapingOut.write(stringBytes, 0, len);
            } catch (IOException e2) {
                throw new JsonWriteException("Error while writing bytes.", e2);
            }
        }

        bytesToWrite = QUOTE_BYTES;
        len = bytesToWrite.length;

        try {
            if (StreamFlags.ENABLED) {
            }

            this.out.write(bytesToWrite, 0, len);
        } catch (IOException e3) {
            throw new JsonWriteException("Error while writing bytes.", e3);
        }

        // State is set only after the closing quote, so a failure partway leaves state at its
        // previous value.
        this.state = JsonState.WRITE_STRING;
        return value;
    }

    /**
     * Copies in 16 KiB chunks until read returns -1 and closes neither stream, so callers close
     * them.
     */
    private static void writeInputStream(InputStream in, OutputStream target) throws IOException {
        byte[] buffer = new byte[16384];
        int read;
        while ((read = in.read(buffer)) != -1) {
            target.write(buffer, 0, read);
        }
    }

    /**
     * Writes value unquoted, unescaped and with no comma, so the caller passes valid JSON number
     * text. writeValue passes the toString of any object it does not quote, such as 42 for an
     * Integer.
     */
    public String writeNumber(String value) throws JsonWriteException {
        byte[] stringBytes = value.getBytes();
        int len = value.length();

        try {
            if (StreamFlags.ENABLED) {
            }

            this.out.write(stringBytes, 0, len);
        } catch (IOException e) {
            throw new JsonWriteException("Error while writing bytes.", e);
        }

        this.state = JsonState.WRITE_NUMBER;
        return value;
    }

    /**
     * Accepts only the exact lowercase text true or false, which is what Boolean.toString yields.
     * Any other value throws before anything is written.
     */
    private String writeBool(String value) throws JsonWriteException {
        if (value.equals("true") || value.equals("false")) {
            byte[] stringBytes = value.getBytes();
            int len = value.length();

            try {
                if (StreamFlags.ENABLED) {
                }

                this.out.write(stringBytes, 0, len);
            } catch (IOException ex) {
                throw new JsonWriteException("Error while writing bytes.", ex);
            }

            this.state = JsonState.WRITE_BOOL;
            return value;
        }

        throw new JsonWriteException("Received an invalid bool value: " + value);
    }

    /**
     * Writes the literal null. Like the other scalar writers it adds no comma; writeKey or the
     * array loop supplies it.
     */
    public void writeNull() throws JsonWriteException {
        byte[] bytesToWrite = NULL_BYTES;
        int len = bytesToWrite.length;

        try {
            if (StreamFlags.ENABLED) {
            }

            this.out.write(bytesToWrite, 0, len);
        } catch (IOException e) {
            throw new JsonWriteException("Error while writing bytes.", e);
        }

        this.state = JsonState.WRITE_NULL;
    }

    /**
     * Writes at most one comma between tokens: when state is already WRITE_COMMA, the call writes
     * nothing.
     */
    private void writeComma() throws JsonWriteException {
        if (this.state != JsonState.WRITE_COMMA) {
            byte[] bytesToWrite = COMMA_BYTES;
            int len = bytesToWrite.length;

            try {
                if (StreamFlags.ENABLED) {
                }

                this.out.write(bytesToWrite, 0, len);
            } catch (IOException e) {
                throw new JsonWriteException("Error while writing bytes.", e);
            }

            this.state = JsonState.WRITE_COMMA;
        }
    }

    /**
     * Dispatches on the runtime type and returns the argument. Null gives null, an ArrayList
     * becomes a JSON array and a Boolean goes through writeBool. BigDecimal, String, Double, Float
     * and Character become quoted strings, so 1.5 is written as "1.5".
     */
    public Object writeValue(Object object) throws JsonWriteException {
        if (object == null) {
            writeNull();
        } else if (object instanceof ArrayList) {
            writeArray((ArrayList) object);
        } else if (object instanceof Boolean) {
            writeBool(object.toString());
        } else if (!(object instanceof BigDecimal) && !(object instanceof String) && !(object instanceof Double) && !(object instanceof Float) && !(object instanceof Character)) {
            // A Calendar becomes a quoted string in dateFormat and a Byte becomes quoted hex.
            // Anything else, such as Integer or Long, is written unquoted from toString.
            if (object instanceof Calendar) {
                writeString(this.dateFormat.format(((Calendar) object).getTime()));
            } else if (object instanceof Byte) {
                // Sign extension makes negative bytes long: (byte) -1 gives ffffffff, which is
                // trimmed to its last two digits, ff. Non-negative bytes are not padded, so 10
                // gives a.
                String tmpStr = Integer.toHexString(((Byte) object).byteValue());

                if (tmpStr.length() > 2) {
                    tmpStr = tmpStr.substring(tmpStr.length() - 2);
                }

                writeString(tmpStr);
            } else {
                writeNumber(object.toString());
            }
        } else {
            writeString(object.toString());
        }

        return object;
    }

    /**
     * Writes list as a JSON array, recursing through writeValue for each element, which may itself
     * be an ArrayList. A null list yields [].
     */
    private ArrayList writeArray(ArrayList list) throws JsonWriteException {
        // A leading comma is written only when the array follows a finished token. After a key, an
        // opening bracket or brace, or a comma, none is needed.
        if (!(this.state == JsonState.OBJECT_BEGIN || this.state == JsonState.WRITE_KEY || this.state == JsonState.ARRAY_BEGIN || this.state == JsonState.UNKNOWN || this.state == JsonState.WRITE_COMMA)) {
            byte[] bytesToWrite = COMMA_BYTES;
            int len = bytesToWrite.length;

            try {
                if (StreamFlags.ENABLED) {
                }

                this.out.write(bytesToWrite, 0, len);
            } catch (IOException e) {
                throw new JsonWriteException("Error while writing bytes.", e);
            }

            this.state = JsonState.WRITE_COMMA;
        }

        byte[] bytesToWrite = ARRAY_BEGIN_BYTES;
        int len = bytesToWrite.length;

        try {
            if (StreamFlags.ENABLED) {
            }

            this.out.write(bytesToWrite, 0, len);
        } catch (IOException e2) {
            throw new JsonWriteException("Error while writing bytes.", e2);
        }

        this.state = JsonState.ARRAY_BEGIN;

        if (list != null) {
            Object value;
            for (int i = 0; i < list.size(); i++) {
                value = list.get(i);

                // Separates elements. For a list of 1 and 2: "[" sets ARRAY_BEGIN, 1 sets
                // WRITE_NUMBER, then i=1 writes a comma before 2, which gives [1,2].
                if (i != 0 && this.state != JsonState.WRITE_COMMA) {
                    bytesToWrite = COMMA_BYTES;
                    len = bytesToWrite.length;

                    try {
                        if (StreamFlags.ENABLED) {
                        }

                        this.out.write(bytesToWrite, 0, len);
                    } catch (IOException e22) {
                        throw new JsonWriteException("Error while writing bytes.", e22);
                    }

                    this.state = JsonState.WRITE_COMMA;
                }

                writeValue(value);
            }
        }

        bytesToWrite = ARRAY_END_BYTES;
        len = bytesToWrite.length;

        try {
            if (StreamFlags.ENABLED) {
            }

            this.out.write(bytesToWrite, 0, len);
        } catch (IOException e222) {
            throw new JsonWriteException("Error while writing bytes.", e222);
        }

        // Sets OBJECT_END, which the comma checks treat as a finished token, so the next sibling
        // gets a comma.
        this.state = JsonState.OBJECT_END;
        return list;
    }

    /**
     * Writes "key": and sets WRITE_KEY so the value that follows gets no comma. A comma goes
     * before every later key; for example, after {"a": 1 the call for b writes ,"b": .
     */
    public String writeKey(String key) throws JsonWriteException {
        if (this.state != JsonState.OBJECT_BEGIN && this.state != JsonState.ARRAY_BEGIN) {
            writeComma();
        }

        byte[] bytesToWrite = QUOTE_BYTES;
        int len = bytesToWrite.length;

        try {
            if (StreamFlags.ENABLED) {
            }

            this.out.write(bytesToWrite, 0, len);
        } catch (IOException e) {
            throw new JsonWriteException("Error while writing bytes.", e);
        }

        byte[] keyBytes = key.getBytes();
        len = keyBytes.length;

        try {
            if (StreamFlags.ENABLED) {
            }

            this.escapingOut.write(keyBytes, 0, len);
        } catch (IOException e2) {
            throw new JsonWriteException("Error while writing bytes.", e2);
        }

        // Reuses QUOTE_BYTES from the opening quote to close the key.
        len = bytesToWrite.length;

        try {
            if (StreamFlags.ENABLED) {
            }

            this.out.write(bytesToWrite, 0, len);
        } catch (IOException e22) {
            throw new JsonWriteException("Error while writing bytes.", e22);
        }

        bytesToWrite = COLON_BYTES;
        len = bytesToWrite.length;

        try {
            if (StreamFlags.ENABLED) {
            }

            this.out.write(bytesToWrite, 0, len);
        } catch (IOException e222) {
            throw new JsonWriteException("Error while writing bytes.", e222);
        }

        this.state = JsonState.WRITE_KEY;
        return key;
    }

    /**
     * Escapes in write(int). FilterOutputStream's array writes call it once per byte, so all key
     * and string text routed here is escaped.
     */
    static final class EscapingOutputStream extends FilterOutputStream {
        EscapingOutputStream(OutputStream out) {
            super(out);
        }

        // Prefixes '"' and '\' with a backslash, and writes control characters as backslash-u00XX.
        @Override
        public final void write(int b) throws IOException {
            if (b == 34 || b == 92) {
                super.write(92);
            } else if ((b & 0xFF) < 32) {
                byte[] esc = String.format(Locale.US, "\\u%04x", b & 0xFF).getBytes();
                for (byte e : esc) {
                    super.write(e);
                }
                // Returns early so the raw control byte is not also written.
                return;
            }

            super.write(b);
        }
    }
}
