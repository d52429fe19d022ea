/*
 * Final SecurityFailureException with no message; its protected constructor means it can only be
 * created within this package.
 */
package core;

public final class SilentSecurityException extends SecurityFailureException {
    protected SilentSecurityException() {
        super(null);
    }
}
