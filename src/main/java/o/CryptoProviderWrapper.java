/*
 * Decorator whose raw secret is the wrapped provider's loaded secret, transformed against a fresh
 * empty buffer that is scrubbed before the result is returned.
 */
package o;

public final class CryptoProviderWrapper extends CryptoProvider
{
    private CryptoProvider provider;
    
    public CryptoProviderWrapper(final CryptoProvider provider) {
        super((byte) 0);
        this.provider = provider;
    }
    
    @Override
    public final SecureCharArray getRawSecret() {
        // Empty scratch buffer for transform; only the returned array leaves this method.
        final SecureCharArray wrap = SecureCharArray.wrap(new char[0]);
        final SecureCharArray transform = this.provider.loadSecret().transform(wrap, true);
        // wipe the temporary buffer's bytes and mark it cleared
        final SecureBytes data = wrap.data;
        final byte[] bytes = data.bytes;
        if (bytes != null) {
            SecureBytes.wipe(bytes);
            data.bytes = null;
        }
        data.cleared = true;
        return transform;
    }
}
