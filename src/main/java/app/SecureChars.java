/*
 * Keeps character data as UTF-8 bytes inside a ProtectedBytes object, which is decrypted with the
 * cipher from MemoryPadCipher.instance(), and offers String-like operations on it. Each operation
 * decrypts into a temporary char array, works on it, and overwrites the temporaries in a finally
 * block, so the plain characters only live for the call. Operations that produce new text build a
 * new instance through of(char[]), which encodes its input and wipes it. padLeft replaces this
 * object's bytes, and concat with destroyThis destroys them. Failed range checks throw
 * ErrorCodeException with code 13 or 14.
 */
package app;

import common.ErrorCodeException;
import hr.telleza.android.crypto.MemoryPadCipher;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;

public final class SecureChars {
    /**
     * This cipher is passed to decrypt on every read of the bytes.
     */
    private final MemoryPadCipher cipher = MemoryPadCipher.instance();
    /**
     * Public and reassignable: padLeft swaps in new bytes, and concat may destroy the current
     * ones.
     */
    public ProtectedBytes bytes;

    public SecureChars() {
        this(new ProtectedBytes());
    }

    public SecureChars(ProtectedBytes bytes) {
        this.bytes = bytes;
    }

    // Overwrites the characters so that they do not stay in memory
    public static void clear(char[] chars) {
        if (chars != null) {
            int i = 0;
            while (i < chars.length) {
                // The fill character is '0', as in the other wipes here, while of(char[]) fills
                // with '\0'.
                chars[i] = '0';
                ++i;
            }
        }
    }

    // Overwrites the characters with '0'; the second argument is not used
    public static void clear(char[] chars, char ignored) {
        if (chars == null) {
            return;
        }
        for (int i = 0; i < chars.length; i++) {
            chars[i] = '0';
        }
    }

    public final char[] toCharArray() {
        byte[] decrypted = this.bytes.decrypt(this.cipher, null);
        char[] chars = CharEncoding.toCharArray(decrypted);
        char[] copy;
        // A fresh copy is returned so that both the decrypted bytes and the decoded array can be
        // wiped before returning. The caller owns the copy and has to wipe it.
        try {
            int length = chars.length;
            copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
        }
        finally {
            ProtectedBytes.wipe(decrypted);
            clear(chars);
        }
        return copy;
    }

    public final char charAt(int index) {
        char[] chars = this.toCharArray();
        try {
            // An index out of range throws ArrayIndexOutOfBoundsException, and the finally block
            // still wipes the copy.
            return chars[index];
        }
        finally {
            int i;
            for(i = 0; i < chars.length; ++i) {
                chars[i] = '0';
            }
        }
    }

    // Searches from the end and returns the last index of the character, or -1
    public final int indexOf(char c) {
        char[] chars = this.toCharArray();
        try {
            int i;
            // For example, searching "abca" for 'a' returns 3.
            for(i = chars.length - 1; i >= 0; --i) {
                if(Character.compare(chars[i], c) == 0) {
                    return i;
                }
            }

            return -1;
        }
        finally {
            int j;
            for(j = 0; j < chars.length; ++j) {
                chars[j] = '0';
            }
        }
    }

    public final int indexOf(char c, int fromIndex) throws ErrorCodeException {
        char[] chars = this.toCharArray();
        try {
            // A fromIndex equal to the length is allowed and returns -1. For length 4, fromIndex 4
            // gives -1, fromIndex 5 throws code 14, and a negative fromIndex fails on the array
            // access.
            if(fromIndex > chars.length) {
                throw new ErrorCodeException(14);
            }

            while(fromIndex < chars.length) {
                if(Character.compare(chars[fromIndex], c) == 0) {
                    return fromIndex;
                }

                ++fromIndex;
            }

            return -1;
        }
        finally {
            int i;
            for(i = 0; i < chars.length; ++i) {
                chars[i] = '0';
            }
        }
    }

    public final int indexOfIgnoreCase(char c) {
        // Both sides are lowered with Character.toLowerCase, and the lowered temporary is
        // destroyed whether or not a match is found.
        SecureChars lowered = this.toLowerCase();
        try {
            return lowered.indexOf(Character.toLowerCase(c));
        }
        finally {
            lowered.bytes.destroy();
        }
    }

    public final int indexOfIgnoreCase(char c, int fromIndex) throws ErrorCodeException {
        SecureChars lowered = this.toLowerCase();
        try {
            return lowered.indexOf(Character.toLowerCase(c), fromIndex);
        }
        finally {
            lowered.bytes.destroy();
        }
    }

    public final int length() {
        // A whole decrypted copy is made just to count characters.
        char[] chars = this.toCharArray();
        try {
            return chars.length;
        }
        finally {
            int i;
            for(i = 0; i < chars.length; ++i) {
                chars[i] = '0';
            }
        }
    }

    // Prepends the given number of '0' characters
    public final SecureChars padLeft(int count) {
        // A destroyed value is returned unchanged. Otherwise "42" with count 3 becomes "00042",
        // and a negative count throws NegativeArraySizeException.
        if(!this.bytes.destroyed) {
            char[] padding = new char[count];
            Arrays.fill(padding, '0');
            // concat with true destroys the padding temporary's bytes, leaving only the joined
            // result.
            ProtectedBytes padded = SecureChars.of(padding).concat(this, true).bytes;
            // The old bytes are destroyed before the joined bytes take their place, so nothing
            // else is left holding the previous value.
            this.bytes.destroy();
            this.bytes = padded;
        }

        return this;
    }

    public static SecureChars of(String value) {
        // Null in gives null out; an ErrorCodeException from encoding also gives null.
        if(value == null) {
            return null;
        }

        try {
            // of(char[]) may rethrow ErrorCodeException without declaring it
            if (false) {
                throw (ErrorCodeException) null;
            }
            return SecureChars.of(value.toCharArray());
        }
        catch(ErrorCodeException ignored) {
            return null;
        }
    }

    public final SecureChars toLowerCase() {
        char[] chars = this.toCharArray();
        int length = chars.length;
        char[] lowered = new char[length];
        int i;
        try {
            for(i = 0; i < length; ++i) {
                // Lowering is done per character, so the length stays the same.
                lowered[i] = Character.toLowerCase(chars[i]);
            }

            return SecureChars.of(lowered);
        }
        finally {
            for(i = 0; i < chars.length; ++i) {
                chars[i] = '0';
            }

            for(i = 0; i < length; ++i) {
                lowered[i] = '0';
            }
        }
    }

    public final SecureChars substring(int start, int end) throws ErrorCodeException {
        // Bounds must satisfy 0 <= start <= end <= length, otherwise code 13 is thrown. For length
        // 5, substring(1, 3) holds the characters at 1 and 2.
        if(start < 0 || start > end) {
            throw new ErrorCodeException(13);
        }

        char[] chars = this.toCharArray();
        if(end > chars.length) {
            // The copy is wiped here because this throw happens before the try block whose finally
            // would wipe it.
            clear(chars);
            throw new ErrorCodeException(13);
        }

        char[] range = null;
        try {
            range = Arrays.copyOfRange(chars, start, end);
            return SecureChars.of(range);
        }
        finally {
            clear(chars);
            // range is still null if copyOfRange threw, and clear accepts null.
            clear(range);
        }
    }

    public final SecureChars toUpperCase() {
        char[] chars = this.toCharArray();
        int length = chars.length;
        char[] raised = new char[length];
        int i;
        try {
            for(i = 0; i < length; ++i) {
                // Raising is done per character, so the length stays the same.
                raised[i] = Character.toUpperCase(chars[i]);
            }

            return SecureChars.of(raised);
        }
        finally {
            for(i = 0; i < chars.length; ++i) {
                chars[i] = '0';
            }

            for(i = 0; i < length; ++i) {
                raised[i] = '0';
            }
        }
    }

    // Joins this value and the other one; destroys this value's bytes when asked to
    public final SecureChars concat(SecureChars other, boolean destroyThis) {
        char[] head = this.toCharArray();
        // Both copies are taken before anything is destroyed, so concat(this, true) still joins
        // two full copies.
        char[] tail = other.toCharArray();
        int total = head.length + tail.length;
        char[] joined = new char[total];
        int i = 0;
        int j;
        try {
            System.arraycopy(head, 0, joined, 0, head.length);
            System.arraycopy(tail, 0, joined, head.length, tail.length);
            // of wipes joined with '\0', and the finally block then overwrites it again with '0'.
            return SecureChars.of(joined);
        }
        finally {
            for(j = 0; j < head.length; ++j) {
                head[j] = '0';
            }

            for(j = 0; j < tail.length; ++j) {
                tail[j] = '0';
            }

            while(i < total) {
                joined[i] = '0';
                ++i;
            }

            // Because this runs in finally, this object's bytes are destroyed even when building
            // the result fails.
            if(destroyThis) {
                this.bytes.destroy();
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        ProtectedBytes own;
        ProtectedBytes theirs;
        // Comparison is delegated to ProtectedBytes.equals for another SecureChars or a raw
        // ProtectedBytes. Any other type falls back to Object identity.
        if((other instanceof SecureChars)) {
            own = this.bytes;
            theirs = ((SecureChars)other).bytes;
        }
        else if((other instanceof ProtectedBytes)) {
            own = this.bytes;
            theirs = ((ProtectedBytes)other);
        }
        else {
            return super.equals(other);
        }

        return own.equals(theirs);
    }

    @Override
    public final int hashCode() {
        // The hash comes from the same bytes that equals compares.
        return this.bytes.hashCode();
    }

    @Override
    public final String toString() {
        try {
            // toCharArray may throw ErrorCodeException without declaring it
            if (false) {
                throw (ErrorCodeException) null;
            }
            char[] chars = this.toCharArray();
            try {
                return new String(chars);
            }
            finally {
                int i;
                for(i = 0; i < chars.length; ++i) {
                    chars[i] = '0';
                }
            }
        }
        catch(ErrorCodeException ignored) {
            // If decryption throws ErrorCodeException, Object's default string is returned
            // instead.
            return super.toString();
        }
    }

    public static SecureChars of(char[] chars) {
        byte[] encoded = null;
        try {
            // CharBuffer.wrap shares the given array, so filling charBuffer.array() overwrites the
            // caller's characters.
            CharBuffer charBuffer = CharBuffer.wrap(chars);
            ByteBuffer byteBuffer = Charset.forName("UTF-8").encode(charBuffer);
            // The encoder's backing array can be longer than its content, so only the bytes from
            // position to limit are copied.
            encoded = Arrays.copyOfRange(byteBuffer.array(), byteBuffer.position(), byteBuffer.limit());
            // Wipe the given characters and the intermediate buffer
            Arrays.fill(charBuffer.array(), '\0');
            Arrays.fill(byteBuffer.array(), (byte) 0);
            // The finally block zeroes encoded after ProtectedBytes has been built from it.
            return new SecureChars(new ProtectedBytes(encoded));
        }
        catch(Throwable thrown) {
            // Any throwable, including the checked ErrorCodeException, passes up unchanged and
            // undeclared.
            throw SecureChars.<RuntimeException>sneakyThrow(thrown);
        }
        finally {
            if(encoded != null) {
                Arrays.fill(encoded, (byte) 0);
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable itself is thrown. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
