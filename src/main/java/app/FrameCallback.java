/*
 * Callback interface with start and stop hooks.
 */
package app;

public interface FrameCallback {
    void onStart();

    void onStop();
}
