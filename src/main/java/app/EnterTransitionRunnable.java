/*
 * When run, this delivers the stored result to the host's callback. Both the host and the result
 * are captured at construction, so delivery waits until some thread executes the runnable.
 */
package app;

public final class EnterTransitionRunnable implements Runnable {
    public final EnterTransitionHost host;
    public final TransitionResult result;

    @Override
    public final void run() {
        EnterTransitionHost transitionHost = this.host;
        transitionHost.callback.onResult(this.result);
    }

    public EnterTransitionRunnable(EnterTransitionHost host, TransitionResult result) {
        this.host = host;
        this.result = result;
    }
}
