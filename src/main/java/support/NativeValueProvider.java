/*
 * NativeSource that produces its value by converting a fresh one-character NativeValue through
 * another source's converter, then freeing the temporary value's buffer.
 */
package support;

public final class NativeValueProvider extends NativeSource {

	private NativeSource source;

	public NativeValueProvider(NativeSource source) {
		super((byte) 0);
		this.source = source;
	}

	/* NativeSource */

	@Override
	public final NativeValue getValue() {
		NativeValue value = NativeValue.of(new char[]{'q'});
		NativeValue result = source.getConverter().convert(value, true);
		// The converted result is already held, so the temporary buffer is freed only after
		// conversion.
		NativeBuffer values = value.buffer;
		byte[] data = values.data;
		if (data != null) {
			NativeBuffer.release(data);
			values.data = null;
		}

		// Marked released even when no data array was present.
		values.released = true;
		return result;
	}
}
