/*
 * A shared Runnable whose run does nothing; the private constructor keeps INSTANCE the only
 * instance.
 */
package app;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {
    }

    @Override
    public final void run() {
    }
}
