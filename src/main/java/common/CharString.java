package common;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** A text value of the OCRA code (a suite, its parts, a challenge) and the string operations it calls. */
public class CharString {
    public final Chars chars;
    /** The characters, under the name SecureStore reads them by. */
    public final Chars encoder;

    public CharString(char[] value) {
        this.chars = new Chars(value);
        this.encoder = chars;
    }

    /** A text holding the string's characters (hr.telleza.android.crypto.SecureStore hashes a name through it). */
    public static CharString of(String value) {
        return new CharString(value.toCharArray());
    }

    /** A copy of the characters (SecureStore's salt). */
    public final char[] getValue() {
        return chars.value.clone();
    }

    public static CharString valueOf(char[] value) {
        return new CharString(value.clone());
    }

    public CharString toLowerCase() {
        return new CharString(lowered());
    }

    protected final char[] lowered() {
        char[] lower = chars.value.clone();
        for (int i = 0; i < lower.length; i++) {
            lower[i] = Character.toLowerCase(lower[i]);
        }
        return lower;
    }

    public int length() {
        return chars.value.length;
    }

    public CharString substring(int start, int end) {
        return new CharString(Arrays.copyOfRange(chars.value, start, end));
    }

    public char charAt(int index) {
        return chars.value[index];
    }

    public int indexOf(char c) {
        return indexOf(c, 0);
    }

    public int indexOf(char c, int from) {
        for (int i = Math.max(from, 0); i < chars.value.length; i++) {
            if (chars.value[i] == c) {
                return i;
            }
        }
        return -1;
    }

    public int find(char c, int from) {
        return indexOf(c, from);
    }

    public int lastIndexOf(char c) {
        for (int i = chars.value.length - 1; i >= 0; i--) {
            if (chars.value[i] == c) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public String toString() {
        return new String(chars.value);
    }

    /** The characters themselves: compared, written out as bytes through a cipher, wiped. */
    public static final class Chars {
        final char[] value;

        Chars(char[] value) {
            this.value = value;
        }

        public boolean contentEquals(Chars other) {
            return Arrays.equals(value, other.value);
        }

        public byte[] toBytes(DataCipher cipher, byte[] key) {
            return cipher.encrypt(new String(value).getBytes(StandardCharsets.UTF_8), key);
        }

        public byte[] encode(DataCipher cipher, byte[] key) {
            return toBytes(cipher, key);
        }

        public void detach() {
            Arrays.fill(value, '\0');
        }
    }
}
