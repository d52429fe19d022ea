/*
 * Payload holder that also exposes a Provider and a SecureRandom alongside its payload.
 */
package core;

import java.security.Provider;
import java.security.SecureRandom;

public interface CryptoRequest<T> extends PayloadHolder<T> {
    Provider getProvider();

    SecureRandom getSecureRandom();
}
