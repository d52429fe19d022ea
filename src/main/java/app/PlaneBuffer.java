/*
 * Keeps a fixed set of ByteRow blocks and expands them into a bottom-up grid of rows, where each
 * block is repeated. For example, charBlockCount 2 gives a rowSize of 34 and a block capacity of
 * 103.
 */
package app;

import java.lang.reflect.Array;

public final class PlaneBuffer {
    private final int blockCount;
    public final ByteRow[] blocks;
    public int readIndex;
    private final int rowSize;

    public PlaneBuffer(int byteBlockCount, int charBlockCount) {
        this.rowSize = charBlockCount * 17;
        this.blocks = new ByteRow[byteBlockCount];
        for (int i = 0; i < byteBlockCount; i++) {
            this.blocks[i] = new ByteRow((charBlockCount + 4) * 17 + 1);
        }
        this.blockCount = byteBlockCount;
        this.readIndex = -1;
    }

    public final byte[][] scaledRows(int rowsUsed, int rowsRequired) {
        byte[][] rows = (byte[][]) Array.newInstance(byte.class, new int[]{this.blockCount * rowsRequired, this.rowSize * rowsUsed});
        int blocksTotal = this.blockCount * rowsRequired;
        // Rows are filled bottom-up; each block is repeated rowsRequired times.
        for (int i = 0; i < blocksTotal; i++) {
            // For example, with 2 blocks and rowsRequired 2, blocksTotal is 4: block 0 fills rows
            // 3 and 2, and block 1 fills rows 1 and 0.
            rows[blocksTotal - i - 1] = this.blocks[i / rowsRequired].scaled(rowsUsed);
        }
        return rows;
    }
}
