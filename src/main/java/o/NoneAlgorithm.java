/*
 * Represents the unsigned "none" algorithm as a singleton whose identity is its name: equality
 * matches any algorithm of the same name ignoring case, and verification always fails by throwing.
 */
package o;

import java.security.Key;

public final class NoneAlgorithm
        implements SigningAlgorithm {

    @Override
    public final String algorithmName() {
        return "none";
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj
                || (obj instanceof SigningAlgorithm
                && algorithmName().equalsIgnoreCase(((SigningAlgorithm) obj).algorithmName()));
    }

    @Override
    public final int hashCode() {
        return algorithmName().hashCode();
    }

    @Override
    public final String toString() {
        return algorithmName();
    }

    @Override
    public final boolean verify(VerificationRequest underlyingKey) {
        // Throws instead of returning false, so callers see an exception for every request.
        throw new SignatureVerificationException(
                "The 'none' algorithm cannot be used to verify signatures.");
    }

    private NoneAlgorithm() {
    }

    public static final SigningAlgorithm<Key, Key> NONE = new NoneAlgorithm();
}
