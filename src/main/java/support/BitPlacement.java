package support;

import java.util.Arrays;

public final class BitPlacement {
    private final CharSequence text;
    public final byte[] bits;
    public final int columns;
    public final int rows;

    public BitPlacement(CharSequence text, int columns, int rows) {
        this.text = text;
        this.columns = columns;
        this.rows = rows;
        this.bits = new byte[(columns * rows)];
        // -1 marks cells not yet placed; placed cells hold 0 or 1.
        Arrays.fill(this.bits, (byte) -1);
    }

    // Wraps negative coordinates around the matrix edges, then stores the given bit of the character at pos.
    public final void placeBit(int row, int col, int pos, int bit) {
        if (row < 0) {
            int rowCount = this.rows;
            row += rowCount;
            // Example: with rows 10, row -1 becomes 9 and col shifts by 4 - (14 % 8) = -2. Rows
            // wrap first, so this shift can make col negative for the next check.
            col += 4 - ((rowCount + 4) % 8);
        }
        if (col < 0) {
            int columnCount = this.columns;
            col += columnCount;
            row += 4 - ((columnCount + 4) % 8);
        }
        // Storage is row-major. Bit 1 tests 1 << 7, the highest bit, and bit 8 tests 1 << 0.
        this.bits[(this.columns * row) + col] = (byte) ((this.text.charAt(pos) & (1 << (8 - bit))) == 0 ? 0 : 1);
    }

    // Places the eight bits of the character at pos in the block ending at (row, col).
    public final void placeCharacter(int row, int col, int pos) {
        // Bit 8 lands on (row, col). The block is two cells in the top row and three in each of
        // the two rows below.
        placeBit(row - 2, col - 2, pos, 1);
        placeBit(row - 2, col - 1, pos, 2);
        placeBit(row - 1, col - 2, pos, 3);
        placeBit(row - 1, col - 1, pos, 4);
        placeBit(row - 1, col, pos, 5);
        placeBit(row, col - 2, pos, 6);
        placeBit(row, col - 1, pos, 7);
        placeBit(row, col, pos, 8);
    }
}
