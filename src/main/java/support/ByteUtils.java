package support;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ByteUtils {
    /**
     * The ASCII charset.
     */
    static final Charset ASCII_CHARSET = Charset.forName("US-ASCII");

    /**
     * The UTF-8 charset.
     */
    static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    /**
     * The ISO-8859-1 charset.
     */
    static final Charset LATIN1_CHARSET = Charset.forName("ISO-8859-1");

    /**
     * An empty byte array.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * A buffer wrapping {@link #EMPTY_BYTES}.
     */
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);

    /**
     * An input reading from {@link #EMPTY_BYTES}.
     */
    public static final ByteInput EMPTY_PARAMETER;

    /**
     * Builds the input over the empty array.
     */
    static {
        int flags = ByteInput.DEFAULT_SIZE;
        ArrayByteInput owner = new ArrayByteInput(EMPTY_BYTES, 0, 0, false, null);
        try {
            owner.pushLimit(0);
        } catch (InvalidDataException e) {
            throw new IllegalArgumentException(e);
        }
        EMPTY_PARAMETER = owner;
    }

    /**
     * Returns a hash code for the given bytes.
     * @param bytes the bytes
     * @return the hash code, never 0
     */
    public static int hash(byte[] bytes) {
        int h = hashBytes(bytes.length, bytes, 0, bytes.length);
        return (h == 0) ? 1 : h;
    }

    /**
     * Checks that the given object is not null.
     *
     * @param obj the object reference to check for nullity.
     * @return the given object
     * @throws NullPointerException if {@code obj} is {@code null}
     */
    static Object checkNotNullObject(Object obj) {
        obj.getClass();
        return obj;
    }

    /**
     * Checks the object is not null, with a custom message
     *
     * @param o the object reference to check for nullability.
     * @param message the detail message to be used in the event that a {@link NullPointerException} is thrown.
     * @return the given object
     * @throws NullPointerException if {@code o} is {@code null}
     */
    static Object requireNonNull(Object o, String message) {
        if (o == null) {
            throw new NullPointerException(message);
        }
        return o;
    }

    /**
     * Checks the given bytes with {@link ByteValidator}.
     * @param bytes the bytes to check
     * @return true if valid, else false.
     */
    public static boolean checkBytes(byte[] bytes) {
        return ByteValidator.isValid(bytes);
    }

    /**
     * Folds the first {@code len} bytes into the given hash.
     * @param h initial hash value
     * @param bytes the byte array
     * @param off offset (not used; hashing starts at index 0)
     * @param len length
     * @return the resulting hash
     */
    static int hashBytes(int h, byte[] bytes, int off, int len) {
        for (int i = 0; i < len; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }

    /**
     * Creates a string from the given bytes, decoded as UTF-8.
     * @param bytes the bytes to be transformed
     * @return the resulting string
     */
    public static String toUtf8String(byte[] bytes) {
        return new String(bytes, UTF8_CHARSET);
    }

    /**
     * Returns the hash value of the long value.
     *
     * @param value the long value
     * @return the int hash value.
     */
    public static int hashLong(long value) {
        return (int)(value ^ (value >>> 32));
    }

    /**
     * Returns a hash code for the given boolean value.
     *
     * @param value the value
     * @return the hash value
     */
    public static int hashBoolean(boolean value) {
        return value ? 1231 : 1237;
    }
}
