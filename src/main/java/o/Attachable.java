/*
 * Declares readiness and attachment queries plus enable and reset operations.
 */
package o;

public interface Attachable {
    boolean isReady();

    boolean isAttached();

    void setEnabled(boolean isFocused);

    void reset();
}
