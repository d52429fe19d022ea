/*
 * Builds a secret by passing a one-character input through the delegate's transform, then wipes
 * that input's buffer before returning the derived result.
 */
package o;

public final class ChainedNativeSet extends SecretSource {
   private SecretSource delegate;

   @Override
   public final SecretValue getSecret() {
      SecretValue input = SecretValue.fromChars(new char[]{'h'});
      SecretValue result = this.delegate.getTransform().apply(input, true);
      // Wipe the temporary input once the result has been derived
      SecretBuffer buffer = input.buffer;
      byte[] bytes = buffer.bytes;
      if (bytes != null) {
         SecretBuffer.wipe(bytes);
         buffer.bytes = null;
      }

      // The buffer is marked cleared even when its bytes were already null.
      buffer.cleared = true;
      return result;
   }

   public ChainedNativeSet(SecretSource delegate) {
      super((byte) 0);
      this.delegate = delegate;
   }
}
