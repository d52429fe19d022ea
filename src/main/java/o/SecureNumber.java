/*
 * Number held as a SecureCharArray that can be combined with zeros into a new instance or parsed
 * to an int.
 */
package o;

import hr.telleza.android.crypto.PassthroughCipher;

public final class SecureNumber
{
    public SecureCharArray value;
    
    public SecureNumber(final SecureCharArray value) {
        PassthroughCipher.getInstance();
        this.value = value;
    }
    
    public SecureNumber() {
        this(new SecureCharArray());
    }
    
    /**
     * The n '0' characters are transformed with this value into the new instance; the finally
     * block refills the array and clears this instance's data even when transform throws.
     */
    public final SecureNumber withPadding(final int n) {
        final char[] array = new char[n];
        try {
            SecureCharArray.fill(array, '0');
            return new SecureNumber(SecureCharArray.wrap(array).transform(this.value, true));
        }
        finally {
            SecureCharArray.fill(array, '0');
            this.value.data.clear();
        }
    }
    
    /**
     * Accumulates digits left to right: "42" gives 0*10+4=4, then 4*10+2=42. An empty value
     * returns 0, a non-digit throws, and int arithmetic wraps silently past Integer.MAX_VALUE.
     */
    public final int parseInt() throws SecureFormatException {
        final char[] charArray = this.value.toCharArray();
        int n = 0;
        try {
            for (int length = charArray.length, i = 0; i < length; ++i) {
                final char c = charArray[i];
                if (!Character.isDigit(c)) {
                    throw new SecureFormatException(12);
                }
                n = n * 10 + (c - '0');
            }
        }
        finally {
            // wipe the plain copy of the digits
            SecureCharArray.fill(charArray, '0');
        }
        return n;
    }
    
    @Override
    public final String toString() {
        return this.value.toString();
    }
}
