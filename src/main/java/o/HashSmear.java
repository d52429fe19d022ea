/*
 * Scrambles an int by multiplying, rotating left 15 bits and multiplying again.
 */
package o;

final class HashSmear {
    static int mix(int k) {
        k *= 0xcc9e2d51;
        k = Integer.rotateLeft(k, 15);
        return 0x1b873593 * k;
    }
}
