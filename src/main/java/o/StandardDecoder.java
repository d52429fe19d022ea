/*
 * Base64 decoder from text to bytes using a chosen alphabet, standard by default. It trims
 * non-alphabet characters from both ends, counts the padding and sizes the output exactly. It then
 * decodes full four-character groups into three bytes each, skipping CRLF breaks every 76
 * characters when they are present, and finally decodes a partial group.
 */
package o;

class StandardDecoder extends Base64Codec implements Converter {
    StandardDecoder() {
        super(Alphabet.STANDARD);
    }

    StandardDecoder(Alphabet alphabet) {
        super(alphabet);
    }

    @Override // o.Converter
    public final Object convert(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        if (charSequence != null) {
            Alphabet alphabet = this.alphabet;
            int i = 0;
            int length = charSequence != null ? charSequence.length() : 0;
            if (length == 0) {
                return new byte[0];
            }
            int i2 = length - 1;
            int i3 = 0;
            // Leading and trailing characters with a negative table entry are skipped; i3 and i2
            // end as the first and last kept indexes.
            while (i3 < i2 && alphabet.decodeTable[charSequence.charAt(i3)] < 0) {
                i3++;
            }
            while (i2 > 0 && alphabet.decodeTable[charSequence.charAt(i2)] < 0) {
                i2--;
            }
            // Padding count: a trailing "==" gives 2 and a single "=" gives 1.
            int i4 = charSequence.charAt(i2) == '=' ? charSequence.charAt(i2 - 1) == '=' ? 2 : 1 : 0;
            int i5 = (i2 - i3) + 1;
            // CRLF separators are assumed only when char 76 is '\r', counting 2 separator
            // characters per 78 trimmed characters.
            int i6 = length > 76 ? (charSequence.charAt(76) == '\r' ? i5 / 78 : 0) << 1 : 0;
            // Output size: "TWE=" trims to 4 chars with 1 pad, giving (4*6>>3)-1 = 2 bytes.
            int i7 = (((i5 - i6) * 6) >> 3) - i4;
            byte[] bArr = new byte[i7];
            // Number of complete three-byte groups; for 2 bytes it is 0, so all decoding happens
            // in the tail.
            int i8 = i7 / 3;
            int i9 = 0;
            int i10 = 0;
            while (i9 < i8 * 3) {
                int decodeChar = (alphabet.decodeChar(charSequence.charAt(i3)) << 18) | (alphabet.decodeChar(charSequence.charAt(i3 + 1)) << 12) | (alphabet.decodeChar(charSequence.charAt(i3 + 2)) << 6) | alphabet.decodeChar(charSequence.charAt(i3 + 3));
                bArr[i9] = (byte) (decodeChar >> 16);
                bArr[i9 + 1] = (byte) (decodeChar >> 8);
                bArr[i9 + 2] = (byte) decodeChar;
                // after every 19 groups (76 chars) skip the line separator
                if (i6 > 0 && ++i10 == 19) {
                    i3 += 6;
                    i10 = 0;
                } else {
                    i3 += 4;
                }
                i9 += 3;
            }
            if (i9 < i7) {
                int i11 = 0;
                // Tail: the up to three characters before the padding fill bits 18, 12 and 6 of i;
                // the output bytes are then taken from bits 16 and 8 in turn.
                while (i3 <= i2 - i4) {
                    i |= alphabet.decodeChar(charSequence.charAt(i3)) << (18 - (i11 * 6));
                    i3++;
                    i11++;
                }
                int i12 = 16;
                while (i9 < i7) {
                    bArr[i9] = (byte) (i >> i12);
                    i12 -= 8;
                    i9++;
                }
            }
            return bArr;
        }
        throw new IllegalArgumentException("String argument cannot be null");
    }
}
