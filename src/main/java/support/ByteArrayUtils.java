package support;

import java.util.Arrays;

public final class ByteArrayUtils {

   /** The empty array used in place of {@code null}. */
   public static final byte[] EMPTY = {};

   /**
    * Returns the argument array if non-null, or the {@link #EMPTY} array.
    */
   public static byte[] nullToEmpty(final byte[] bytes) {
      return bytes == null ? EMPTY : bytes;
   }

   /**
    * Returns the 4-byte array representation of this {@code int} value in big-endian format.
    */
   public static byte[] toBytes(final int i) {
      // Each cast keeps the low 8 bits of its shift, so 0x01020304 yields {1, 2, 3, 4}.
      return new byte[] {
         (byte) (i >>> 24),
         (byte) (i >>> 16),
         (byte) (i >>> 8),
         (byte) i
      };
   }

   /**
    * Returns the 8-byte array representation of this {@code long} value in big-endian format.
    */
   public static byte[] toBytes(final long l) {
      return new byte[] {
         (byte) (l >>> 56),
         (byte) (l >>> 48),
         (byte) (l >>> 40),
         (byte) (l >>> 32),
         (byte) (l >>> 24),
         (byte) (l >>> 16),
         (byte) (l >>> 8),
         (byte) l
      };
   }

   /**
    * Concatenates the contents of the array arguments.
    *
    * Null arrays are treated as empty arrays.
    */
   public static byte[] concat(final byte[]... arrays) {
      // Compute the total size of all arrays.
      int totalSize = 0;
      for (final byte[] array : arrays) {
         totalSize += (array == null) ? 0 : array.length;
      }

      // If the total size of all arrays == 0, nothing needs to be copied.
      final byte[] result = new byte[totalSize];
      if (totalSize > 0) {
         // For each array, copy its bytes into the returned array.
         int pos = 0;
         int numBytes;
         for (final byte[] array : arrays) {
            numBytes = length(array);
            if (numBytes > 0) {
               // pos grows by each copied length, so the arrays land back to back in argument
               // order.
               System.arraycopy(array, 0, result, pos, numBytes);
               pos += numBytes;
            }
         }
      }
      return result;
   }

   /**
    * Explicitly sets the contents of a non-{@code null} byte array to {@code 0}-values (non-null, non-empty).
    */
   /** The iv (the first 16 bytes) and the data after it, as concat joined them (hr.telleza.android.crypto.KeystoreAesCipher). */
   public static common.ValuePair<byte[], byte[]> split(final byte[] data) {
      return new common.ValuePair<>(Arrays.copyOfRange(data, 0, 16), Arrays.copyOfRange(data, 16, data.length));
   }

   public static void clear(final byte[] arr) {
      if (arr != null && arr.length != 0) {
         Arrays.fill(arr, (byte) 0);
      }
   }

   /**
    * Returns the logical byte length of the given argument array, {@code 0} if the array
    * is {@code null}.
    */
   public static int length(final byte[] bytes) {
      return bytes == null ? 0 : bytes.length;
   }

   /**
    * Converts the given {@code bitLength} number to its number of full and partial bytes.
    * For example, a {@code bitLength} of 20 bits has 2 full bytes, and 1 partial byte (4 bits remaining),
    * so this method returns 3.
    * <p>
    * For any given {@code bitLength} argument, a buffer in Java (i.e. a byte buffer, or char buffer) has to be
    * large enough to hold all bytes, even if the final byte returned by this call is only partly occupied.
    * <p>
    * <b>Examples:</b>
    * <ol>
    * <li>a bit length of 0 bits would need 0 bytes (partial bytes are honored)</li>
    * <li>a bit length of 8 bits would need 1 byte</li>
    * <li>a bit length of 19 bits would need 3 bytes</li>
    * <li>etc.</li>
    * </ol>
    */
   public static int bitsToBytes(final int bitLength) {
      if (bitLength < 0) {
          throw new IllegalArgumentException("bitLength argument must be >= 0");
      }
      return (bitLength + 7) / 8; // calculate the number of bytes needed to hold bitLength bits
   }

   public static String describeBits(final long bitCount) {
      // Only whole bytes are shown: 20 bits prints as 2 bytes.
      return bitCount + " bits (" + (bitCount / 8) + " bytes)";
   }

   // The int argument is a byte count; it is converted to bits before describing it.
   public static String describeBits(final int bitCount) {
      // Widening before the shift keeps byte counts of 2^28 or more from overflowing int.
      return describeBits((long) bitCount << 3);
   }

   public static
   void increment(final byte[] ba) {
      // The array is a big-endian counter: a byte wraps from 0xFF to 0 and carries left. For
      // example, {0x01, 0xFF} becomes {0x02, 0x00}, and all 0xFF bytes wrap to all zeros.
      for (int i = ba.length - 1; i >= 0 && ++ba[i] == 0; --i);
   }

   public static long bitLength(final byte[] bytes) {
      return (long) (ByteArrayUtils.length(bytes)) << 3;
   }

   /**
    * Finds the first occurrence of the pattern in the text and returns
    * the index of that match, or -1 if no match. A {@code null} text or
    * pattern is treated as empty.
    */
   public static int indexOf(final byte[] text, final byte[] pattern) {
       int tl = length(text);
       int pl = length(pattern);

       // Text is empty here, so only an empty pattern matches, at index 0.
       if (tl <= 0)
           return pl == 0 ? tl : -1;

       if (pl == 0)
           return 0;

       byte first = pattern[0];
       // This is the last start index where the whole pattern still fits. It is negative when the
       // pattern is longer than the text, so the loop never runs.
       int max = tl - pl;

       next: for (int i = 0; i <= max; i++) {
           if (text[i] != first) {
               do {
                   ++i;
               } while (i <= max && text[i] != first);
           }

           if (i <= max) {
               int j = i + 1;
               int end = j + pl - 1;
               // This compares the remaining pl - 1 bytes. A mismatch resumes the outer scan at i
               // + 1.
               for (int k = 1; j < end; ++j, k++)
                   if (text[j] != pattern[k])
                       continue next;

               return i;
           }
       }

       return -1;
   }

   public static boolean isEmpty(final byte[] bytes) {
      return bytes == null || bytes.length == 0;
   }

}
