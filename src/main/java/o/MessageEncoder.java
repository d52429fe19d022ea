/*
 * Copies a run of input characters into one length-prefixed segment and appends it, transformed,
 * to state.output. Copying starts at state.position and stops when lookAhead returns something
 * other than 5, which is stored in state.nextMode, or when only trailingCount characters remain.
 * The prefix is then filled in and every character, prefix included, is offset by an amount that
 * depends on its output position.
 */
package o;

public final class MessageEncoder implements ModeEncoder {

    @Override
    public final void encode(EncoderState state) {
        StringBuilder stringbuilder = new StringBuilder();
        // placeholder for the length prefix
        stringbuilder.append('\0');

        while (state.position < state.input.length() - state.trailingCount) {
            stringbuilder.append(state.input.charAt(state.position));
            state.position++;
            // Checked after each copied character, so at least one character is always taken.
            int i = EncodingModes.lookAhead(state.input, state.position, 5);
            if (i != 5) {
                state.nextMode = i;
                break;
            }
        }

        // j counts data characters only, excluding the placeholder.
        int j = stringbuilder.length() - 1;
        int k = j + 1 + state.output.length();
        // k is the projected output length after this segment with a one-char prefix; flag is true
        // when the symbol capacity exceeds it.
        state.updateSymbol(k);
        boolean flag = state.symbol.capacity - k > 0;
        // length prefix: one char up to 249, two chars up to 1555
        if (state.position < state.input.length() - state.trailingCount || flag) {
            if (j <= 249) {
                stringbuilder.setCharAt(0, (char)j);
            } else {
                if (j > 249 && j <= 1555) {
                    stringbuilder.setCharAt(0, (char)(j / 250 + 249));
                    stringbuilder.insert(1, (char)(j % 250));
                } else {
                    throw new IllegalStateException("Message length not in valid ranges: " + j);
                }
            }
        }

        int l = stringbuilder.length();

        // each char is shifted by a value derived from its output position
        for(int i1 = 0; i1 < l; ++i1) {
            // Offset is (149 × (output length + 1)) % 255 + 1, read before each append so it
            // changes per char: at length 0 it is 150, turning 100 into 250; at length 1 it is 44.
            // Sums above 255 wrap by subtracting 256.
            int j1 = stringbuilder.charAt(i1) + (149 * (state.output.length() + 1) % 255 + 1);
            if (j1 > 255) {
                j1 -= 256;
            }

            char c = (char)j1;
            state.output.append(c);
        }

    }
}
