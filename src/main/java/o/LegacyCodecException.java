/*
 * Unchecked message-only exception, outside the CodecException hierarchy.
 */
package o;

public final class LegacyCodecException extends RuntimeException {

    public LegacyCodecException(final String message) {

        super(message);
    }
}
