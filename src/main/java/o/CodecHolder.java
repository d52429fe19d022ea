/*
 * Wraps a MediaCodec with slots for its input and output buffer arrays, both starting as null.
 */
package o;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

final class CodecHolder {
	final MediaCodec codec;

	private ByteBuffer[] inputBuffers;

	private final ByteBuffer[] outputBuffers;

	CodecHolder(MediaCodec codec) {
		this.codec = codec;
		this.inputBuffers = null;
		this.outputBuffers = null;
	}
}
