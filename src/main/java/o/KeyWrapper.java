/*
 * Generic holder that pairs a key with a provider through public fields. It implements Key, but
 * its algorithm, encoding and format accessors all throw, so only getKey returns data.
 */
package o;

import java.security.Key;
import java.security.Provider;

public final class KeyWrapper<T extends Key> implements Key, KeyHolder<T> {

    public T key;
    public Provider provider;

    public KeyWrapper() {
        super();
    }

    @Override
    public final String getAlgorithm() {
        throw new NullPointerException();
    }

    @Override
    public final byte[] getEncoded() {
        throw new NullPointerException();
    }

    @Override
    public final String getFormat() {
        throw new NullPointerException();
    }

    @Override
    public final T getKey() {
        return key;
    }
}
