/*
 * Maps each input from 0 through 5 to the next integer, and every other input to 1.
 */
package support;

/* package */ final class ValueLookup {
    /**
     * Scans the table for the entry one above value: for value 2 the scan stops at 3, while 9
     * matches nothing and falls through to 1.
     */
    static int lookup(int value) {
        int[] values = {1, 2, 3, 4, 5, 6};
        int length = values.length;
        int i = 0;
        while (i < length) {
            int action = values[i];
            if (action == 0) {
                throw null;
            }
            if (action - 1 != value) {
                i++;
            } else {
                return action;
            }
        }
        return 1;
    }
}
