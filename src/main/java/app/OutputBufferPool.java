/*
 * Pool whose factory stamps each new OutputBuffer with the constructor's index and a fresh
 * BufferInfo. Data stays null until it is assigned elsewhere.
 */
package app;

import android.media.MediaCodec;

final class OutputBufferPool extends ObjectPool<OutputBuffer> {
    OutputBufferPool(final int index) {
        super(Integer.MAX_VALUE, new ObjectPool.Factory() {
            @Override
            public final Object create() {
                OutputBuffer outputBuffer = new OutputBuffer();
                outputBuffer.index = index;
                outputBuffer.bufferInfo = new MediaCodec.BufferInfo();
                return outputBuffer;
            }
        });
    }
}
