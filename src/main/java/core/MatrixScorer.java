/*
 * Checks and scores byte grids. isClear tests one column over a range of rows for cells equal to
 * 1. score penalizes long runs of equal cells along rows or columns.
 */
package core;

final class MatrixScorer {
    /**
     * Rows outside 0 to cells.length are skipped as clear, so a range that is partly off the grid
     * checks only its rows inside the grid; an empty range (from >= to) is clear.
     */
    static boolean isClear(byte[][] cells, int column, int from, int to) {
        while (from < to) {
            if (from >= 0 && from < cells.length && cells[from][column] == 1) {
                return false;
            }
            from++;
        }
        return true;
    }

    // Adds run length minus two for every run of five or more equal cells.
    static int score(ByteGrid grid, boolean horizontal) {
        int inner;
        int outer;
        if (horizontal) {
            outer = grid.height;
        } else {
            outer = grid.width;
        }
        if (horizontal) {
            inner = grid.width;
        } else {
            inner = grid.height;
        }
        byte[][] cells = grid.cells;
        int penalty = 0;
        for (int i = 0; i < outer; i++) {
            byte previous = -1;
            int run = 0;
            for (int j = 0; j < inner; j++) {
                byte current = horizontal ? cells[i][j] : cells[j][i];
                if (current == previous) {
                    run++;
                } else {
                    if (run >= 5) {
                        penalty += run - 2;
                    }
                    previous = current;
                    run = 1;
                }
            }
            // Adds the run that reaches the end of the line; for example, six equal cells at the
            // end add 6 - 2 = 4.
            if (run >= 5) {
                penalty += run - 2;
            }
        }
        return penalty;
    }
}
