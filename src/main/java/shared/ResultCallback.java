/*
 * Receives a CallbackResult through one method, and implementations decide how to react.
 */
package shared;

public interface ResultCallback {
    void onResult(CallbackResult result);
}
