/*
 * Grows a packed sequence of bits one at a time, keeping bit i in word i/32 at position i&31.
 * Every append goes through appendBit, which first calls ensureCapacity, so appendBits and append
 * are loops over it. Equality, hashing, the text form and clone all read the same size and words.
 */
package o;

import java.util.Arrays;

public final class BitArray implements Cloneable {
	public int bits[];
	public int size;

	public BitArray() {
		this.size = 0;
		this.bits = new int[1];
	}

	public BitArray(int size) {
		this.size = size;
		this.bits = new int[((size + 31) / 32)];
	}

	private BitArray(int[] bits, int size) {
		this.bits = bits;
		this.size = size;
	}

	private void ensureCapacity(int required) {
		int[] current = this.bits;
		// Capacity in bits is the word count times 32, and growth allocates just enough words: 32
		// bits held and 33 needed grows the array to 2 words.
		if (required > current.length << 5) {
			int[] grown = new int[((required + 31) / 32)];
			System.arraycopy(current, 0, grown, 0, current.length);
			this.bits = grown;
		}
	}

	public final void appendBit(boolean bit) {
		ensureCapacity(this.size + 1);
		if (bit) {
			int[] array = this.bits;
			int index = this.size;
			int word = index / 32;
			array[word] = (1 << (index & 31)) | array[word];
		}
		this.size++;
	}

	public final void appendBits(int value, int count) {
		if (count < 0 || count > 32) {
			throw new IllegalArgumentException("Num bits must be between 0 and 32");
		}
		ensureCapacity(this.size + count);
		// Bits go out most significant first, so value 5 with count 3 appends 1, 0, 1, and a count
		// of 0 appends nothing.
		for (int remaining = count; remaining > 0; remaining--) {
			boolean bit = true;
			if (((value >> (remaining - 1)) & 1) != 1) {
				bit = false;
			}
			appendBit(bit);
		}
	}

	public final void append(BitArray other) {
		int otherSize = other.size;
		ensureCapacity(this.size + otherSize);
		for (int i = 0; i < otherSize; i++) {
			boolean bit = true;
			if ((other.bits[i / 32] & (1 << (i & 31))) == 0) {
				bit = false;
			}
			appendBit(bit);
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof BitArray)) {
			return false;
		}
		BitArray other = (BitArray) obj;
		if (this.size == other.size && Arrays.equals(this.bits, other.bits)) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return (this.size * 31) + Arrays.hashCode(this.bits);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder(this.size);
		for (int i = 0; i < this.size; i++) {
			// A space opens each group of eight bits; set bits print as X and clear bits as a dot.
			if ((i & 7) == 0) {
				sb.append(' ');
			}
			sb.append((this.bits[i / 32] & (1 << (i & 31))) == 0 ? '.' : 'X');
		}
		return sb.toString();
	}

	@Override
	public final Object clone() {
		// The copy gets its own word array, so later appends to either side leave the other
		// unchanged.
		return new BitArray(this.bits.clone(), this.size);
	}
}
