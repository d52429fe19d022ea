/*
 * Mutable holder pairing a codec buffer index with its BufferInfo and data buffer.
 */
package app;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public final class OutputBuffer {
    public MediaCodec.BufferInfo bufferInfo;
    public int index;
    public ByteBuffer data;
}
