package o;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonStreamReader {

    final static String CACHE_PREFIX = new StringBuilder("\u0000").append(o.CacheConfig.cacheTag).append("stringcache_").toString();

    private InputStream input;
    private ReaderOptions options;
    private Context context;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS Z", Locale.US);
    private boolean flag = true;
    private ByteBuffer buffer = ByteBuffer.allocate(1024);
    private long markPosition = -1;
    private long offset = 0;
    private boolean closed = false;
    private byte[] pushback;
    private byte[] readBuffer;
    private int readPos;
    private int readLen;
    private int pushbackPos;

    public JsonStreamReader(InputStream input) {
        this(null, input, (ReaderOptions) null);
    }

    public JsonStreamReader(Context context, InputStream input) {
        this(context, input, (ReaderOptions) null);
    }

    private JsonStreamReader(Context context, InputStream input, ReaderOptions options) {
        this.input = input;
        this.options = null;
        this.context = context;
        this.pushback = new byte[1024];
        this.readBuffer = new byte[16384];
        this.readPos = -1;
        this.readLen = -1;
        this.pushbackPos = pushback.length;
        this.flag = true;
    }

    private Byte readByte() throws JsonReadException {
        try {
            int pushlen = pushback.length;
            if (pushbackPos < pushlen) {
                final byte b = pushback[pushbackPos];
                pushbackPos++;
                return b;
            }
            if (readPos >= readLen) {
                readLen = input.read(readBuffer);
                if (readLen == -1) {
                    return null;
                } else {
                    this.readPos = 0;
                }
            }
            final byte b = readBuffer[readPos++];
            return b;
        } catch (Exception e) {
            throw new JsonReadException("Error while reading byte from stream", e);
        }
    }

    private void unread(byte b) throws JsonReadException {
        if (pushbackPos <= 0) {
            throw new JsonReadException("No more space in pushback buffer.");
        }
        pushback[--pushbackPos] = b;
    }

    private void unreadBytes(byte[] buf) throws JsonReadException {
        try {
            if (pushbackPos - (buf.length) < 0) {
                throw new JsonReadException("No more space in pushback buffer.");
            }
            System.arraycopy(buf, 0, pushback, pushbackPos - buf.length, buf.length);
            pushbackPos -= buf.length;
        } catch (Exception e) {
            throw new JsonReadException("Error while pushing back bytes to stream", e);
        }
    }

    public void beginObject() throws JsonReadException {
        Byte buf;
        do {
            buf = readByte();
        } while (buf != null && buf <= 32);
        if (buf == null || buf != 0x7b)
            throw new JsonReadException("Error while reading JSON string value. Expecting {");
    }

    public void skipObject() throws JsonReadException {
        Byte buf = null;
        int bracket = 1;

        while (bracket > 0) {
            do {
                buf = readByte();
            } while (buf != null && buf <= 32);

            if (buf == null)
                return;

            switch (buf) {
                case 0x22:
                    //start of string
                    boolean quote = true;
                    while (quote != false) {
                        do {
                            buf = readByte();
                        } while (buf != null && buf <= 32);

                        if (buf == null)
                            return;

                        switch (buf) {
                            case 0x22:
                                //end of string
                                quote = false;
                                break;
                            case 0x5c:
                                do {
                                    buf = readByte();
                                } while (buf != null && buf <= 32);
                                break;
                        }
                    }
                    break;
                case 0x7b:
                    bracket++;
                    break;
                case 0x7d:
                    bracket--;
                    break;
                default:
                    break;
            }
        }

        if (buf != 0x7d)
            throw new JsonReadException("Error while reading JSON string value. Expecting }");

        do {
            buf = readByte();
        } while (buf != null && buf <= 32);

        if (buf == null)
            return;

        //unread
        if (buf != 0x2c && buf != 0x5d && buf != 0x7d) {
            throw new JsonReadException("Error while reading JSON string value. Expecting ',', ']', or '}'");
        } else if (buf == 0x5d || buf == 0x7d) {
            unread((byte) buf);
        }
    }

    public Boolean endsObject() throws JsonReadException {
        Byte buf;
        do {
            buf = readByte();
        } while (buf != null && buf <= 32);

        if (buf == null)
            throw new JsonReadException("Error while looking for JSON array end tag. No data available");
        unread((byte) buf);
        if (buf == 0x7d) {
            return true;
        } else {
            return false;
        }
    }

    public void beginArray() throws JsonReadException {
        Byte buf;
        do {
            buf = readByte();
        } while (buf != null && buf <= 32);
        if (buf == null || buf != 0x5b)
            throw new JsonReadException("Error while reading JSON array value. Expecting [");
    }

    public Boolean endsArray() throws JsonReadException {
        Byte buf;
        do {
            buf = readByte();
        } while (buf != null && buf <= 32);

        if (buf == null)
            throw new JsonReadException("Error while looking for JSON array end tag. No data available");

        unread((byte) buf);
        if (buf == 0x5d) {
            return true;
        } else {
            return false;
        }
    }

    public void endArray() throws JsonReadException {
        Byte buf;
        do {
            buf = readByte();
        } while (buf != null && buf <= 32);
        if (buf != 0x5d)
            throw new JsonReadException("Error while reading JSON array value. Expecting ]");

        do {
            buf = readByte();
        } while (buf != null && buf <= 32);

        if (buf == null)
            return;

        //unread
        if (buf != 0x2c && buf != 0x5d && buf != 0x7d) {
            throw new JsonReadException("Error while reading JSON string value. Expecting ',', ']', or '}'");
        } else if (buf == 0x5d || buf == 0x7d) {
            unread((byte) buf);
        }
    }

    private String nextQuotedString() throws JsonReadException {
        Byte buf;//read start quote
        do {
            buf = readByte();
        } while (buf != null && buf <= 32);
        if (buf == null || buf != 0x22)
            throw new JsonReadException(new StringBuilder("Error while reading JSON string value. Expecting '\"' character but found: ").append(buf).toString());

        int state = 1;
        JsonStringBuilder builder = new JsonStringBuilder(this.context, this.flag);
        while (state != 3) {
            buf = readByte();
            if (buf == null)
                throw new JsonReadException("Error while reading JSON string value.");

            switch (state) {
                case 1:
                    // Reading string data
                    if (buf < 0) {
                        // Part of a multibyte character: the bytes are collected
                        // and decoded together once a single-byte character follows.
                        if (!buffer.hasRemaining()) {
                            ByteBuffer larger = ByteBuffer.allocate(buffer.capacity() * 2);
                            ((Buffer) buffer).flip();
                            larger.put(buffer);
                            buffer = larger;
                        }
                        buffer.put(buf);
                        break;
                    } else if (buffer.position() != 0) {
                        // Multibyte data end
                        byte[] array = new byte[buffer.position()];
                        System.arraycopy(buffer.array(), 0, array, 0, array.length);
                        builder.append(new String(array));
                        ((Buffer) buffer).clear();
                    }
                    if (buf == 0x5c) {
                        // Next character is an escaped character
                        state = 2;
                    } else if (buf != 0x22) {
                        builder.append((char) (byte) buf);
                    } else {
                        // End of string data
                        state = 3;
                    }
                    break;
                case 2:
                    // we have a backslash, next char should be an escaped character
                    if (buf == 0x5c) {
                        builder.append("\\");
                    } else if (buf == 0x22) {
                        builder.append("\"");
                    } else if (buf == 0x2f) {
                        builder.append("/");
                    } else if (buf == 0x62) {
                        builder.append("\b");
                    } else if (buf == 0x66) {
                        builder.append("\f");
                    } else if (buf == 0x6e) {
                        builder.append("\n");
                    } else if (buf == 0x72) {
                        builder.append("\r");
                    } else if (buf == 0x74) {
                        builder.append("\t");
                    } else if (buf == 0x75) {
                        // next 4 chars are hex
                        int index = 0;
                        int code = 0;
                        StringBuilder hexText = new StringBuilder(4);
                        while (index < 4) {
                            Byte hex = readByte();
                            if (hex == null)
                                throw new JsonReadException("Error while reading hex value within string constant.");
                            hexText.append((char) (byte) hex);
                            int digit = Character.digit((char) (byte) hex, 16);
                            code = code < 0 || digit < 0 ? -1 : code * 16 + digit;
                            index++;
                        }
                        // Four hex digits give their character; anything else is kept as read.
                        builder.append(code < 0 ? hexText.toString() : String.valueOf((char) code));
                        state = 1;
                        break;
                    } else {
                        // unknown escape character is dropped, an escaped character is still expected
                        break;
                    }
                    // back to reading string
                    state = 1;
                    break;
            }
        }

        return builder.toString();
    }

    private String nextNumber() throws JsonReadException {
        final StringBuilder builder = new StringBuilder();
        Byte buf;
        do {
            buf = readByte();
        } while (buf != null && buf <= 32);

        int state = 5;
        if (buf != 0x2d && buf != 0x30 && (buf < 0x30 || buf > 0x39)) {
            throw new JsonReadException(new StringBuilder("Error while reading JSON string number. Expecting  '0' or '-', found: ").append(buf).toString());
        } else if (buf == 0x30) {
            state = 1;
        } else if (buf == 0x30) {
            state = 2;
        } else {
            state = 3;
        }
        builder.append((char) (byte) buf);

        while (true) {
            buf = readByte();
            if (buf == null)
                throw new JsonReadException("Error while reading JSON number value.");

            if (buf == 0x2c || buf == 0x29 || buf == 0x5d || buf == 0x2c || buf == 0x09 || buf == 0x0d || buf == 0x0a || buf == 0x20 || buf == 0x7d || buf == 0x5d) {
                // end of number
                if (state == 1 || state == 3 || state == 4 || state == 7) {
                    // valid end of number
                    if (buf == 0x7d || buf == 0x5d || buf == 0x2c) {
                        // push back to be able to close object or close array
                        unread((byte) buf);
                    }
                    return builder.toString();
                } else {
                    throw new JsonReadException("Error while reading JSON number value.");
                }
            }

            // We have to fork here on the state we are in
            // depending on what character we got.
            switch (state) {
                case -1:
                    throw new JsonReadException("Error while reading JSON number value.");
                case 1:
                    if (buf == 0x2e) {
                        state = 4;
                        builder.append((char) (byte) buf);
                    } else if (buf == 0x65 || buf == 0x45) {
                        // got exponent
                        state = 5;
                        builder.append((char) (byte) buf);
                    } else {
                        // this is an error state
                        state = -1;
                    }
                    break;
                case 2:
                    if (buf >= 0x31 && buf <= 0x39) {
                        // got digit
                        state = 3;
                        builder.append((char) (byte) buf);
                    } else {
                        // this is an error state
                        state = -1;
                    }
                    break;
                case 3:
                    if (buf >= 0x30 && buf <= 0x39) {
                        // got digit
                        state = 3;
                        builder.append((char) (byte) buf);
                    } else if (buf == 0x2e) {
                        state = 4;
                        builder.append((char) (byte) buf);
                    } else if (buf == 0x65 || buf == 0x45) {
                        // got exponent
                        state = 5;
                        builder.append((char) (byte) buf);
                    } else {
                        // this is an error state
                        state = -1;
                    }
                    break;
                case 4:
                    if (buf >= 0x30 && buf <= 0x39) {
                        // got digit
                        state = 4;
                        builder.append((char) (byte) buf);
                    } else if (buf == 0x65 || buf == 0x45) {
                        // got exponent
                        state = 5;
                        builder.append((char) (byte) buf);
                    } else {
                        // this is an error state
                        state = -1;
                    }
                    break;
                case 5:
                    if (buf >= 0x30 && buf <= 0x39) {
                        state = 7;
                        builder.append((char) (byte) buf);
                    } else if (buf == 0x2d || buf == 0x2b) {
                        builder.append((char) (byte) buf);
                        state = 6;
                    } else {
                        state = -1;
                    }
                    break;

                case 6:
                    if (buf >= 0x30 && buf <= 0x39) {
                        state = 7;
                        builder.append((char) (byte) buf);
                    } else {
                        state = -1;
                    }
                    break;
                case 7:
                    if (buf >= 0x30 && buf <= 0x39) {
                        state = 7;
                        builder.append((char) (byte) buf);
                    } else if (buf == 0x2c || buf == 0x5d || buf == 0x7d) {
                        // unread
                        unread((byte) buf);
                        // valid end
                        return builder.toString();
                    } else {
                        // this is an error state
                        state = -1;
                    }
                    break;

                default:
                    break;
            }
        }
    }

    public Boolean nextNull() throws JsonReadException {

        Byte buf;
        do {
            buf = readByte();
        } while (buf != null && buf <= 32);
        if (buf == null) {
            throw new JsonReadException("Reached end of stream source. Expecting 'n'.");
        }

        if (buf != 0x6e) {
            unread((byte) buf);
            return false;
        }

        buf = readByte();
        if (buf == null)
            throw new JsonReadException("Reached end of stream source. Expecting 'u'.");

        if (buf != 0x75) {
            unreadBytes(new byte[]{0x6e, (byte) buf});
            return false;
        }

        buf = readByte();
        if (buf == null)
            throw new JsonReadException("Reached end of stream source. Expecting 'l'.");

        if (buf != 0x6c) {
            unreadBytes(new byte[]{0x6e, 0x75, (byte) buf});
            return false;
        }

        buf = readByte();
        if (buf == null)
            throw new JsonReadException("Reached end of stream source. Expecting 'l'.");

        if (buf != 0x6c) {
            unreadBytes(new byte[]{0x6e, 0x75, 0x6c, (byte) buf});
            return false;
        }

        unreadBytes("null".getBytes());
        return true;
    }

    private String readNull() throws JsonReadException {
        Byte buf;
        do {
            buf = readByte();
        } while (buf != null && buf <= 32);
        if (buf == null)
            throw new JsonReadException("Reached end of stream source. Expecting 'n'.");

        if (buf != 0x6e)
            throw new JsonReadException("Reached end of stream source. Expecting 'n'.");

        buf = readByte();
        if (buf == null)
            throw new JsonReadException("Reached end of stream source. Expecting 'u'.");

        if (buf != 0x75)
            throw new JsonReadException(
                    new StringBuilder("Reached end of stream source. Expecting 'u', but recevied: ").append(
                            (char) (byte) buf).toString());

        buf = readByte();
        if (buf == null)
            throw new JsonReadException("Reached end of stream source. Expecting 'l'.");

        if (buf != 0x6c)
            throw new JsonReadException(
                    new StringBuilder("Reached end of stream source. Expecting 'l', but recevied: ")
                            .append((char) (byte) buf).toString());

        buf = readByte();
        if (buf == null)
            throw new JsonReadException("Reached end of stream source. Expecting 'l'.");

        if (buf != 0x6c)
            throw new JsonReadException(
                    new StringBuilder("Reached end of stream source. Expecting 'l', but recevied: ")
                            .append((char) (byte) buf).toString());
        return "null";
    }

    public String nextName() throws JsonReadException {
        String name = nextQuotedString();
        Byte buf;
        do {
            buf = readByte();
        } while (buf != null && buf <= 32);
        if (buf != 0x3a)//:
            throw new JsonReadException(new StringBuilder("Expected ':' character, but found: '").append(buf).append("'").toString());
        return name;
    }

    private boolean nextIsQuote() throws JsonReadException {
        Byte buf;
        do {
            buf = readByte();
        } while (buf != null && buf <= 32);
        boolean flag = false;
        if (buf != null) {
            unread((byte) buf);
            flag = buf == 0x22;
        }

        return flag;
    }

    public Boolean hasName(String name) throws JsonReadException {
        if (!nextIsQuote())
            return false;

        String nextName = nextName();
        if (nextName == null)
            throw new JsonReadException(new StringBuilder("Error while reading next rexpected key: '").append(name).append("'").toString());

        unreadBytes(new StringBuilder("\"").append(nextName).append("\":").toString().getBytes());

        if (nextName.indexOf('-') != -1) {
            nextName = nextName.substring(0, nextName.indexOf('-'));
        }

        if (name.startsWith("*")) {
            // Name with * as first char - match name with wildcard char
            if (name.length() <= 1)
                throw new JsonReadException("Invalid expected key: A marking character must follow wildcard.");
            char wildchar = name.charAt(1);
            if (nextName.indexOf(wildchar) == -1)
                return false;
            nextName = nextName.substring(nextName.indexOf(wildchar) + 1);
            name = name.substring(2);
        }
        if (nextName.equals(name))
            return true;
        else
            return false;
    }

    public String expectName(String name) throws JsonReadException {
        String nextName = nextQuotedString();
        Byte buf;
        do {
            buf = readByte();
        } while (buf != null && buf <= 32);
        if (buf != 0x3a)//:
            throw new JsonReadException(new StringBuilder("Expected ':' character, but found: '").append(buf).append("'").toString());

        if (name.startsWith("*")) {
            // Name with * as first char - match name with wildcard char
            if (name.length() <= 1)
                throw new JsonReadException("Invalid expected key: A marking character must follow wildcard.");
            char wildchar = name.charAt(1);
            if (nextName.indexOf(wildchar) == -1)
                return null;

            if (!name.substring(2).equals(nextName.substring(nextName.indexOf(wildchar) + 1)))
                throw new JsonReadException(
                        new StringBuilder("Expected key '").append(name.substring(2)).append("', but found key: '")
                                .append(nextName.substring(nextName.indexOf(wildchar) + 1)).append("'")
                                .toString());
        } else {
            if (!name.equals(nextName))
                throw new JsonReadException(new StringBuilder("Expected key '").append(name).append("', but found key: '").append(nextName).append("'").toString());
        }

        return nextName;
    }

    public Object readList(Class listItemClass) throws JsonReadException {
        AbstractCollection resultList = new ArrayList();
        beginArray();
        while (!endsArray()) {
            resultList.add(readValue(listItemClass));
        }
        endArray();
        return resultList;
    }

    public Object readValue(Class type) throws JsonReadException {
        Object object;
        // read Type
        if (nextNull()) {
            readNull();
            object = null;
        } else if (type.equals(String.class)) {
            object = nextQuotedString();
        } else if (type.equals(BigDecimal.class)) {
            object = new BigDecimal(nextQuotedString());
        } else if (type.equals(Long.class)) {
            String value = nextNumber();
            object = Long.valueOf(value);
        } else if (type.equals(Integer.class)) {
            String value = nextNumber();
            object = Integer.valueOf(value);
        } else if (type.equals(Double.class)) {
            String value = nextQuotedString();
            object = Double.valueOf(value);
        } else if (type.equals(Float.class)) {
            String value = nextQuotedString();
            object = Float.valueOf(value);
        } else if (type.equals(Byte.class)) {
            String value = nextQuotedString();
            object = Byte.valueOf((byte) Integer.parseInt(value, 16));
        } else if (type.equals(Calendar.class)) {
            // Calendar
            object = Calendar.getInstance();
            try {
                // Format: dd-MM-yyyy HH:mm:ss.SSS Z
                String str = nextQuotedString();
                String[] split = str.split(" ");
                dateFormat.setTimeZone(TimeZone.getTimeZone(new StringBuilder("GMT").append(split[2]).toString()));
                Date d = dateFormat.parse(str);
                ((Calendar) object).setTimeInMillis(d.getTime());
                ((Calendar) object).setTimeZone(TimeZone.getTimeZone(new StringBuilder("GMT").append(split[2]).toString()));
            } catch (ParseException e) {
                throw new JsonReadException(
                        new StringBuilder("Error while parsing date value. Error: ").append(e.getMessage()).toString());
            }
        } else if (type.equals(Character.class)) {
            // Character
            String str = nextQuotedString();
            if (str == null)
                throw new JsonReadException("Invalid content received for the char type");

            if (str.length() != 1)
                throw new JsonReadException("Invalid content size received for the char type");

            object = Character.valueOf(str.charAt(0));
        } else if (type.equals(Byte.class)) {
            // Byte
            String str = nextQuotedString();
            if (str == null)
                throw new JsonReadException("Invalid content received for the byte type");

            if (str.length() != 1)
                throw new JsonReadException("Invalid content size received for the byte type");

            object = Byte.parseByte(new StringBuilder().append(str.charAt(0)).toString());
        } else if (type.equals(Boolean.class)) {
            String str;
            Byte buf;
            do {
                buf = readByte();
            } while (buf != null && buf <= 32);
            if (buf == null)
                throw new JsonReadException("Reached end of stream source. Expecting 't' or 'f'.");

            if (buf != 0x74 && buf != 0x66)
                throw new JsonReadException("Reached end of stream source. Expecting 't' or 'f'.");

            if (buf == 0x74) {//true
                buf = readByte();
                if (buf == null)
                    throw new JsonReadException("Reached end of stream source. Expecting 'r'.");

                if (buf != 0x72)
                    throw new JsonReadException(new StringBuilder("Reached end of stream source. Expecting 'r', but recevied: ")
                            .append((char) (byte) buf).toString());

                buf = readByte();
                if (buf == null)
                    throw new JsonReadException("Reached end of stream source. Expecting 'u'.");

                if (buf != 0x75)
                    throw new JsonReadException(new StringBuilder("Reached end of stream source. Expecting 'u', but recevied: ")
                            .append((char) (byte) buf).toString());

                buf = readByte();
                if (buf == null)
                    throw new JsonReadException("Reached end of stream source. Expecting 'e'.");

                if (buf != 0x65)
                    throw new JsonReadException(new StringBuilder("Reached end of stream source. Expecting 'e', but recevied: ")
                            .append((char) (byte) buf).toString());
                str = "true";
            } else {//false
                buf = readByte();
                if (buf == null)
                    throw new JsonReadException("Reached end of stream source. Expecting 'a'.");

                if (buf != 0x61)
                    throw new JsonReadException(new StringBuilder("Reached end of stream source. Expecting 'a', but recevied: ")
                            .append((char) (byte) buf).toString());

                buf = readByte();
                if (buf == null)
                    throw new JsonReadException("Reached end of stream source. Expecting 'l'.");

                if (buf != 0x6c)
                    throw new JsonReadException(new StringBuilder("Reached end of stream source. Expecting 'l', but recevied: ")
                            .append((char) (byte) buf).toString());

                buf = readByte();
                if (buf == null)
                    throw new JsonReadException("Reached end of stream source. Expecting 's'.");

                if (buf != 0x73)
                    throw new JsonReadException(new StringBuilder("Reached end of stream source. Expecting 's', but recevied: ")
                            .append((char) (byte) buf).toString());

                buf = readByte();
                if (buf == null)
                    throw new JsonReadException("Reached end of stream source. Expecting 'e'.");

                if (buf != 0x65)
                    throw new JsonReadException(new StringBuilder("Reached end of stream source. Expecting 'e', but recevied: ")
                            .append((char) (byte) buf).toString());
                str = "false";
            }

            if (str.equals("false") || str.equals("true"))
                object = Boolean.parseBoolean(str);
            else
                throw new JsonReadException("Invalid content received for the bool type");
        } else {
            throw new JsonReadException(new StringBuilder("Unsupported type: ").append(type).toString());
        }

        Byte buf;
        do {
            buf = readByte();
        } while (buf != null && buf <= 32);
        if (buf != 0x2c && buf != 0x7d && buf != 0x5d)
            throw new JsonReadException(new StringBuilder("Expected ',', ']' or '}' character, but found: '").append(buf).append("'").toString());
        if (buf == 0x7d || buf == 0x5d) {
            unread((byte) buf);
        }

        return object;
    }

    public String nextStringValue() throws JsonReadException {

        String value = nextQuotedString();

        Byte buf;
        do {
            buf = readByte();
        } while (buf != null && buf <= 32);
        if (buf != 0x2c && buf != 0x7d && buf != 0x5d)
            throw new JsonReadException(new StringBuilder("Expected ',', ']' or '}' character, but found: '").append(buf).append("'").toString());
        if (buf == 0x7d || buf == 0x5d) {
            unread((byte) buf);
        }
        return value;
    }

    public String nextNumberValue() throws JsonReadException {
        String value = nextNumber();
        Byte buf;
        do {
            buf = readByte();
        } while (buf != null && buf <= 32);
        if (buf != 0x2c && buf != 0x7d && buf != 0x5d)
            throw new JsonReadException(new StringBuilder("Expected ',', ']' or '}' character, but found: '").append(buf).append("'").toString());
        if (buf == 0x7d || buf == 0x5d) {
            unread((byte) buf);
        }
        return value;
    }

    public String nextLiteralNull() throws JsonReadException {

        String value = readNull();

        Byte buf;
        do {
            buf = readByte();
        } while (buf != null && buf <= 32);
        if (buf != 0x2c && buf != 0x7d && buf != 0x5d)
            throw new JsonReadException(new StringBuilder("Expected ',', ']' or '}' character, but found: '").append(buf).append("'").toString());
        if (buf == 0x7d || buf == 0x5d) {
            unread((byte) buf);
        }
        return value;
    }

    public void close() throws JsonReadException {
        if (input != null) {
            try {
                this.input.close();
                input = null;
            } catch (IOException e) {
                throw new JsonReadException("Error while closing output stream.", e);
            }
        }
    }

    public static boolean isCached(String value) {
        return value != null && value.startsWith(JsonStreamReader.CACHE_PREFIX);
    }

    public static File toFile(String value) {
        return value != null ? new File(value.substring(CACHE_PREFIX.length())) : null;
    }
}
