/*
 * Static helpers that join or cut byte arrays and return null, instead of throwing, when a
 * requested length goes past the end of its source.
 */
package o;

public final class ByteArrayHolder {
    
    public byte[] data;

    private ByteArrayHolder(byte[] data, byte marker) {
        this.data = data;
    }

    public ByteArrayHolder(byte[] data) {
        this(data, (byte) 0);
    }

    public static byte[] concat(byte[] first, int firstLength, byte[] second, int secondLength) {
        int firstCount;
        int secondCount;
        // A null input counts as empty, and its given length is ignored, so concat(null, 5, b, 2)
        // copies two bytes of b.
        if (first == null) {
            first = new byte[0];
            firstCount = 0;
        } else {
            firstCount = firstLength;
        }
        if (second == null) {
            second = new byte[0];
            secondCount = 0;
        } else {
            secondCount = secondLength;
        }
        // A count larger than its array returns null; for example, concat({1,2,3}, 2, {9}, 1)
        // gives {1,2,9}, but a first count of 4 gives null.
        if (firstCount > first.length || secondCount > second.length) {
            return null;
        }
        byte[] result = new byte[(firstCount + secondCount)];
        System.arraycopy(first, 0, result, 0, firstCount);
        System.arraycopy(second, 0, result, firstCount, secondCount);
        return result;
    }

    public static byte[] slice(byte[] source, int offset, int length) {
        if (offset < 0) {
            return null;
        }
        if (length < 0) {
            return null;
        }
        if (source == null) {
            return null;
        }
        // The range must end inside the source: with a source of length 5, offset 3 and length 2
        // is accepted (5 >= 5) but length 3 returns null.
        if (source.length < offset + length) {
            return null;
        }
        // A zero length returns a new empty array, even when offset equals source.length.
        if (length == 0) {
            return new byte[0];
        }
        byte[] result = new byte[length];
        System.arraycopy(source, offset, result, 0, length);
        return result;
    }
}
