/*
 * Reorders a char array by a bit mask: up to four chars whose mask bit equals bit fill slots 0 to
 * 3, and the rest fill slots from 4 on.
 */
package core;

public final class CharShuffler {
    public static char[] shuffle(long mask, char[] chars, int bit) {
        char[] result = new char[chars.length];
        int front = 0;
        int back = 4;
        for (int i = 0; i < chars.length; i++) {
            if (((mask >>> i) & 1) != ((long) bit) || front >= 4) {
                // Once the back slots run out, each further char goes into the next front slot
                // instead.
                if (back < result.length) {
                    result[back] = chars[i];
                    back++;
                    continue;
                } else {
                    result[front] = chars[i];
                }
            } else {
                result[front] = chars[i];
            }
            front++;
        }
        return result;
    }

    public int first;
    public int second;
}
