/*
 * Encodes a one-character value through the wrapped encoder's target, then releases the buffer of
 * that temporary value and returns the target's result.
 */
package support;

public final class PingExclusionEncoder extends Encoder {
  private Encoder encoder;

  public PingExclusionEncoder(Encoder encoder) {
    super((byte) 0);
    this.encoder = encoder;
  }

  @Override
  public final EncodedValue encode() {
    final EncodedValue res = EncodedValue.of(new char[]{'6'});
    // The release below comes only after the target has used res.
    final EncodedValue result = encoder.getTarget().encode(res, true);
    // release the buffer of the temporary value
    BufferHolder holder = res.holder;
    byte[] buffer = holder.buffer;
    if (buffer != null) {
      BufferHolder.recycle(buffer);
      holder.buffer = null;
    }
    // Marked released whether or not a buffer was attached.
    holder.released = true;
    return result;
  }
}
