/*
 * Single-method callback with no arguments, used to signal that work has completed.
 */
package support;

public interface OnCompleteCallback {
    void onComplete();
}
