/*
 * Decorator whose secret is the wrapped provider's raw secret transformed against an empty scratch
 * buffer; the buffer is cleared before the result is returned.
 */
package o;

public final class SecretProviderWrapper extends SecretProvider
{
    private SecretProvider provider;
    
    public SecretProviderWrapper(final SecretProvider provider) {
        super((byte) 0);
        this.provider = provider;
    }
    
    @Override
    public final SecureCharArray getSecret() {
        final SecureCharArray wrap = SecureCharArray.wrap(new char[0]);
        final SecureCharArray transform = this.provider.getRawSecret().transform(wrap, true);
        wrap.data.clear();
        return transform;
    }
}
