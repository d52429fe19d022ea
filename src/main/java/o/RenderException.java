/*
 * An unchecked Android runtime exception that carries only a message.
 */
package o;

import android.util.AndroidRuntimeException;

final class RenderException extends AndroidRuntimeException {
    public RenderException(String message) {
        super(message);
    }
}
