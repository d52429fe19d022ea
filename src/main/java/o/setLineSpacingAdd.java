/*
 * Immutable encoder state holding the current mode, the length of an open run and the total bit
 * cost, with emitted tokens chained through previous. Each step returns a new state, so competing
 * candidates can share one token history, and fits lets a caller drop the costlier of two
 * candidates.
 */
package o;

final class setLineSpacingAdd {
    /**
     * Start state: mode 0, no open run, zero bits.
     */
    static final setLineSpacingAdd EMPTY;
    final setExtraMultilineHeightEnabled previous;
    final int mode;
    /**
     * Entries in the run opened by appendZeros and not yet closed; 0 means no run is open.
     */
    final int zeros;
    final int bits;

    private setLineSpacingAdd(setExtraMultilineHeightEnabled previous, int mode, int zeros, int bits) {
        this.previous = previous;
        this.mode = mode;
        this.zeros = zeros;
        this.bits = bits;
    }

    static {
        EMPTY = new setLineSpacingAdd(setExtraMultilineHeightEnabled.read, 0, 0, 0);
    }

    /**
     * Latches to mode value only when it differs. The symbol takes 4 bits in mode 2 and 5
     * otherwise, so a 5-bit latch plus a symbol adds 10 bits. The result has zeros 0.
     */
    final setLineSpacingAdd withSymbol(int value, int symbol) {
        int bitCount = bits;
        setExtraMultilineHeightEnabled token = previous;
        if (value != mode) {
            // low 16 bits hold the code, high 16 bits its bit length
            int latch = setHyphenationFrequency.read[mode][value];
            token = new setForceApplySystemWindowInsetTop(token, latch & 65535, latch >> 16);
            bitCount += latch >> 16;
        }
        int symbolBits = 5;
        if (value == 2) {
            symbolBits = 4;
        }
        return new setLineSpacingAdd(new setForceApplySystemWindowInsetTop(token, symbol, symbolBits), value, 0, bitCount + symbolBits);
    }

    /**
     * Emits a shift code from write, 4 bits wide in mode 2 and 5 otherwise, then the symbol at 5
     * bits; the mode stays unchanged.
     */
    final setLineSpacingAdd appendSymbol(int value, int symbol) {
        setExtraMultilineHeightEnabled token = previous;
        int modeBits = 5;
        if (mode == 2) {
            modeBits = 4;
        }
        return new setLineSpacingAdd(new setForceApplySystemWindowInsetTop(new setForceApplySystemWindowInsetTop(token, setHyphenationFrequency.write[mode][value], modeBits), symbol, 5), mode, 0, bits + modeBits + 5);
    }

    /**
     * Extends the run by one entry, latching to mode 0 first from mode 4 or 2. An entry costs 18
     * bits when the run starts or holds 31, 9 at 62 and 8 otherwise, so three entries cost
     * 18+8+8=34.
     */
    final setLineSpacingAdd appendZeros(int index) {
        setExtraMultilineHeightEnabled token = previous;
        int bitCount = bits;
        int value = mode;
        if (value == 4 || value == 2) {
            int latch = setHyphenationFrequency.read[value][0];
            token = new setForceApplySystemWindowInsetTop(token, latch & 65535, latch >> 16);
            bitCount += latch >> 16;
            value = 0;
        }
        int cost = 8;
        int count = zeros;
        if (count == 0 || count == 31) {
            cost = 18;
        } else if (count == 62) {
            cost = 9;
        }
        setLineSpacingAdd spacingAdd = new setLineSpacingAdd(token, value, count + 1, bitCount + cost);
        // a run that reaches 2078 entries is closed at once
        return spacingAdd.zeros == 2078 ? spacingAdd.appendZeroRun(index + 1) : spacingAdd;
    }

    /**
     * Records the open run as a token starting at index minus zeros, so index 10 with 3 entries
     * gives start 7.
     */
    final setLineSpacingAdd appendZeroRun(int index) {
        if (zeros == 0) {
            return this;
        }
        return new setLineSpacingAdd(new setExpandedTitleMarginTop(previous, index - zeros, zeros), mode, 0, bits);
    }

    /**
     * True when this state, after latching to the other's mode and paying 10 bits if it would need
     * a new or shorter run, costs no more than the other.
     */
    final boolean fits(setLineSpacingAdd spacingAdd) {
        int cost = bits + (setHyphenationFrequency.read[mode][spacingAdd.mode] >> 16);
        int otherZeros = spacingAdd.zeros;
        if (otherZeros > 0 && (zeros == 0 || zeros > otherZeros)) {
            cost += 10;
        }
        return cost <= spacingAdd.bits;
    }

    @Override
    public final String toString() {
        Object[] args = {setHyphenationFrequency.RemoteActionCompatParcelizer[mode], Integer.valueOf(bits), Integer.valueOf(zeros)};
        return String.format("%s bits=%d bytes=%d", args);
    }
}
