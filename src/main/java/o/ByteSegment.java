/*
 * Writes a run of raw bytes taken from the shared text into the bit buffer, each run preceded by a
 * 5-bit code 31 and a length field.
 */
package o;

final class ByteSegment extends EncodingToken {
	private final short length;
	private final short offset;

	ByteSegment(EncodingToken parent, int parentalOffset, int length) {
		super(parent);
		// Both values are narrowed to short, so offsets and lengths must stay within short range.
		this.offset = (short) parentalOffset;
		this.length = (short) length;
	}

	@Override
	public void appendTo(BitBuffer bitArray, byte[] text) {
		for (int i = 0; i < length; i++) {
			// Example: length 40 writes 31 then 31 (5 bits) before byte 0, and 31 then 9 (5 bits)
			// before byte 31. Length 70 writes 31 then 39 in 16 bits once, before byte 0.
			if (i == 0 || (i == 31 && length <= 62)) {
				bitArray.appendBits(31, 5);
				if (length > 62) {
					bitArray.appendBits(length - 31, 16);
				} else if (i == 0) {
					bitArray.appendBits(Math.min(length, 31), 5);
				} else {
					bitArray.appendBits(length - 31, 5);
				}
			}
			bitArray.appendBits(text[offset + i], 8);
		}
	}

	@Override
	public String toString() {
		// Shows the inclusive range of text indices, e.g. offset 4 and length 3 gives <4::6>.
		return "<" + offset + "::" + (offset + length - 1) + '>';
	}
}
