/*
 * Decrypts a stream of 8-byte blocks as it is read, using a cipher on two 32-bit halves whose four
 * round keys come from the first two key ints and the cycle value. fillBuffer loads one block at a
 * time and keeps one byte of lookahead. That lookahead lets it spot the final block and drop the
 * padding. Mode 3 chains blocks with an IV; other modes decrypt each block on its own.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class XteaInputStream extends FilterInputStream {
    /**
     * (sqrt(5) - 1) * 2^15 truncates to 40503, which wraps to -25033 as a short.
     */
    private static final short GOLDEN_RATIO_SHORT = (short) (int) ((Math.sqrt(5.0) - 1.0) * Math.pow(2.0, 15.0));
    /**
     * Integer.MAX_VALUE means no lookahead byte has been read yet.
     */
    private int nextByte = Integer.MAX_VALUE;
    private int cycleCounter = 1;
    private byte[] buffer = new byte[8];
    private byte[] iv = new byte[8];
    private byte[] previousIv = new byte[8];
    private int bufferPos = 8;
    private int bufferLimit = 8;
    private int key0;
    private int key1;
    private int key2;
    private int key3;
    private int rounds;

    private final int lastCycle;
    private final int cycleLimit;
    private int mode;

    private XteaInputStream(InputStream _in, int[] key, int cycle, byte[] iv, int rounds, int mode, byte unused) {
        super(new BufferedInputStream(_in, 4096));
        // Rounds are clamped to 5..16, so 3 becomes 5 and 20 becomes 16.
        this.rounds = Math.min(Math.max(rounds, 5), 16);
        this.mode = mode;
        if (mode == 3) {
            System.arraycopy(iv, 0, this.iv, 0, 8);
        }

        // key needs at least two entries: key[0] is the high word and key[1] the low word. For
        // cycle 0, key0 is key[1] and key2 is key[0]. For any other cycle, key1 and key2 mix
        // key[1] with cycle, and key3 is key[0].
        long key64 = (key[0] & 0xffffffffL) << 32 | (key[1] & 0xffffffffL);
        if (cycle == 0) {
            this.key0 = (int) key64;
            this.key1 = (int) ((GOLDEN_RATIO_SHORT * (key64 >> 3)) >> 32);
            this.key2 = (int) (key64 >> 32);
            this.key3 = (int) (key64 >> 3) + GOLDEN_RATIO_SHORT;
        } else {
            this.key0 = (int) key64;
            this.key1 = (int) key64 * cycle;
            this.key2 = (int) key64 ^ cycle;
            this.key3 = (int) (key64 >> 32);
        }

        lastCycle = 100;
        cycleLimit = 100;
    }

    public XteaInputStream(InputStream _in, int[] key, int cycle, byte[] iv, int rounds, int mode) {
        this(_in, key, cycle, iv, rounds, mode, (byte) 0);
    }

    public final int read() throws IOException {
        fillBuffer();
        if (bufferPos >= bufferLimit) {
            return -1;
        }
        return buffer[bufferPos++] & 0xff;
    }

    public final int read(byte[] b, int off, int len) throws IOException {
        int res = off + len;
        for (int i = off; i < res; i++) {
            fillBuffer();
            if (bufferPos >= bufferLimit) {
                if (i == off) {
                    return -1;
                }
                // Returns the bytes copied so far. With off 2 and len 5, reaching the end at i 4
                // gives 5 - (7 - 4) = 2.
                return len - (res - i);
            }

            b[i] = buffer[bufferPos++];
        }
        return len;
    }

    public final long skip(long n) throws IOException {
        long i = 0;
        while (i < n) {
            if (read() == -1) {
                break;
            }
            i++;
        }
        return i;
    }

    public final int available() throws IOException {
        fillBuffer();
        // Counts only what remains of the current block, and may read a whole block to find out.
        return bufferLimit - bufferPos;
    }

    public final boolean markSupported() {
        return false;
    }

    private void decryptBlock() {
        if (mode == 3) {
            // Saves the ciphertext so it can become the IV for the next block, after this block
            // has been XORed with the current IV.
            System.arraycopy(buffer, 0, previousIv, 0, buffer.length);
        }

        int v0 = (buffer[0] << 24 & 0xff000000) + (buffer[1] << 16 & 0xff0000) + (buffer[2] << 8 & 0xff00) + (buffer[3] & 0xff);
        int v1 = (buffer[4] << 24 & 0xff000000) + (buffer[5] << 16 & 0xff0000) + (buffer[6] << 8 & 0xff00) + (buffer[7] & 0xff);

        // The sum starts at the constant times rounds and drops by one constant per round, so it
        // wraps back to 0 when the loop ends.
        int sum = GOLDEN_RATIO_SHORT * rounds;

        for (int i = 0; i < rounds; i++) {
            v1 -= (((v0 << 4) + key2) ^ (v0 + sum)) ^ ((v0 >>> 5) + key3);
            v0 -= (((v1 << 4) + key0) ^ (v1 + sum)) ^ ((v1 >>> 5) + key1);
            sum -= GOLDEN_RATIO_SHORT;
        }

        buffer[0] = (byte) (v0 >> 24);
        buffer[1] = (byte) (v0 >> 16);
        buffer[2] = (byte) (v0 >> 8);
        buffer[3] = (byte) v0;
        buffer[4] = (byte) (v1 >> 24);
        buffer[5] = (byte) (v1 >> 16);
        buffer[6] = (byte) (v1 >> 8);
        buffer[7] = (byte) v1;

        if (mode == 3) {
            for (int i = 0; i < 8; i++) {
                buffer[i] = (byte) (buffer[i] ^ iv[i]);
            }
            System.arraycopy(previousIv, 0, iv, 0, previousIv.length);
        }
    }

    private int fillBuffer() throws IOException {
        if (nextByte == Integer.MAX_VALUE) {
            nextByte = super.read();
        }

        if (bufferPos == 8) {
            buffer[0] = (byte) nextByte;
            // A block must start with a real byte, so end of stream here, including an empty
            // stream, throws.
            if (nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }

            int i = 1;
            while (i < 8) {
                int blockRead = super.read(buffer, i, 8 - i);
                if (blockRead <= 0) {
                    break;
                }
                i += blockRead;
            }

            if (i < 8) {
                throw new IllegalStateException("unexpected block size");
            }

            // When the limits are equal, every block is decrypted. Otherwise only blocks whose
            // counter is at most lastCycle are decrypted, and the counter wraps to 1 after
            // cycleLimit.
            if (lastCycle == cycleLimit) {
                decryptBlock();
            } else {
                if (cycleCounter <= lastCycle) {
                    decryptBlock();
                }

                if (cycleCounter < cycleLimit) {
                    cycleCounter++;
                } else {
                    cycleCounter = 1;
                }
            }

            nextByte = super.read();
            bufferPos = 0;

            // The last byte of the final block holds the padding length
            bufferLimit = nextByte < 0 ? 8 - (buffer[7] & 0xff) : 8;

        }

        return bufferLimit;
    }
}
