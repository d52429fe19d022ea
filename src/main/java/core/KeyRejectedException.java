/*
 * Final KeyFailureException subtype that takes only a message and has no cause constructor.
 */
package core;

public final class KeyRejectedException extends KeyFailureException {
    public KeyRejectedException(String str) {
        super(str);
    }
}
