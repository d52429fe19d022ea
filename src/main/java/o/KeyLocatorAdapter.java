/*
 * Adapts a key locator to the KeyResolver interface, sending both lookup methods to the same
 * locate call on the header.
 */
package o;

import java.security.Key;

public final class KeyLocatorAdapter implements KeyResolver {
    private final KeyLocator<? extends Key> locator;

    public KeyLocatorAdapter(KeyLocator<? extends Key> locator) {
        // A null locator is rejected here, so both methods below can call it without a check.
        if (locator != null) {
            this.locator = locator;
            return;
        }
        throw new IllegalArgumentException("Locator cannot be null.");
    }

    @Override
    public final Key lookupKey(TokenHeader header) {
        return this.locator.locate(header);
    }

    @Override
    public final Key resolveKey(TokenHeader header) {
        return this.locator.locate(header);
    }
}
