/*
 * Encodes a one-character value through the wrapped encoder's target. It then frees the buffer of
 * that temporary value and returns the result.
 */
package support;

public final class TypeEncoder extends Encoder {
  private Encoder encoder;

  public TypeEncoder(Encoder encoder) {
    super((byte) 0);
    this.encoder = encoder;
  }

  @Override
  public final EncodedValue encode() {
    final EncodedValue res = EncodedValue.of(new char[]{'B'});
    // Release must follow this call, because the target receives res itself.
    final EncodedValue result = encoder.getTarget().encode(res, true);
    // release the buffer of the temporary value
    BufferHolder holder = res.holder;
    byte[] buffer = holder.buffer;
    if (buffer != null) {
      BufferHolder.recycle(buffer);
      holder.buffer = null;
    }
    // The flag is set even when the buffer was already null.
    holder.released = true;
    return result;
  }
}
