package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class Base64Lines {

    //
    // Translates the specified byte array into a Base64 string, inserting a
    // line break after every 19 groups of four characters.
    //
    public static String encode(byte[] bytes) {
        int index = 0;
        int remainder = 0;
        int groups = 0;
        StringBuffer buffer = new StringBuffer((int) (bytes.length * 1.4));
        char chars[] = new char[4];
        int state = 1;    // encoder state:
        // 1 - initial state, no remainder from triplet
        // 2 - there is 1 byte in remainder
        // 3 - there are 2 bytes in remainder

        while (index < bytes.length) {
            int value = bytes[index];
            if (value < 0) value = (value & 0x7f) + 128;

            switch (state) {
                case 1:
                    chars[0] = ITOA64.charAt(value >>> 2);
                    remainder = value & 3;    // hold 1 byte in remainder
                    break;
                case 2:
                    chars[1] = ITOA64.charAt((remainder << 4) | (value >>> 4));
                    remainder = value & 15;
                    break;
                case 3:
                    chars[2] = ITOA64.charAt((remainder << 2) | (value >>> 6));
                    chars[3] = ITOA64.charAt(value & 63);
                    buffer.append(chars);

                    if ((++groups % 19) == 0) buffer.append("\r\n");
                    break;
            }

            if (state < 3) state++;
            else state = 1;
            index++;
        }
        switch (state) {
            case 2:
                chars[1] = ITOA64.charAt((remainder << 4));
                chars[2] = chars[3] = '=';
                buffer.append(chars);
                break;
            case 3:
                chars[2] = ITOA64.charAt((remainder << 2));
                chars[3] = '=';
                buffer.append(chars);
                break;
        }
        return buffer.toString();
    }


    //
    // Decodes the specified Base64 string to a byte array, or returns null
    // if the data is invalid.
    //
    public static byte[] decode(String text) throws IOException {
        byte value = 0;
        int ch = 0;
        int state = 1;   // decoder state, see encode()
        byte group[] = new byte[3];
        byte[] result = null;

        ByteArrayOutputStream output =
                new ByteArrayOutputStream(text.length());

        int index = 0;
        while (index < text.length()) {
            ch = text.charAt(index);
            // determine byte which corresponds to the ASCII char
            if (ch >= 'A' && ch <= 'Z') value = (byte) (ch - 'A');
            else if (ch >= 'a' && ch <= 'z') value = (byte) (ch - ('a' - 26));
            else if (ch >= '0' && ch <= '9') value = (byte) (ch - ('0' - 52));
            else if (ch == '+') value = 62;
            else if (ch == '/') value = 63;
            else if (ch == '=') break;  // end of Base64 data
            else if (ch == '\r' || ch == '\n') { // ignore standard newline delimeters
                index++;
                continue;
            } else return result;  // some corrupted data

            switch (state) {
                case 1:
                    group[0] = (byte) (value << 2);
                    break;
                case 2:
                    group[0] |= (byte) (value >>> 4);
                    group[1] = (byte) ((value & 15) << 4);
                    break;
                case 3:
                    group[1] |= (byte) (value >>> 2);
                    group[2] = (byte) ((value & 3) << 6);
                    break;
                case 4:
                    group[2] |= value;
                    output.write(group, 0, 3);
                    break;
            }
            if (state < 4) state++;
            else state = 1;
            index++;
        }

        if (index < text.length()) {
            switch (state) {
                case 1:
                case 2:
                    return result;   // invalid Base64 data
                case 3: // skip last partial byte
                    output.write(group, 0, 1);
                    if (index + 1 >= text.length() || text.charAt(index) != '=' || text.charAt(index + 1) != '=') return result;
                    break;
                case 4: // skip last partial 2 bytes
                    output.write(group, 0, 2);
                    if (text.charAt(index) != '=') return result;
                    break;
            }
            result = output.toByteArray();    // valid Base64 data
        } else if (state == 1) {
            result = output.toByteArray();    // valid Base64 data
        }

        return result;
    }

    private static final String ITOA64 =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
}
