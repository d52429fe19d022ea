package support;

import android.content.Intent;

/**
 * A task that starts an {@link Intent} for a result from its {@link ResultHost}.
 */
final class ActivityResultTask extends PendingAction {
    /**
     * The intent to start; may be {@code null}.
     */
    final Intent intent;

    /**
     * The host that starts the intent.
     */
    final ResultHost host;


    /**
     * Starts the {@link #intent} with request code 2 if it is non-{@code null}.
     */
    @Override
    public final void execute() {
        // A null intent makes execute do nothing at all.
        if (intent != null) {
            // The request code is always 2, whatever intent is started, so its result always
            // arrives under code 2.
            host.startActivityForResult(intent, 2);
        }
    }

    /**
     * Constructs the task.
     *
     * @param intent The intent to start.
     * @param host   The host that starts the intent.
     */
    ActivityResultTask(final Intent intent, final ResultHost host, final int requestCodeHashCode) {
        super();

        this.intent = intent;
        this.host = host;
    }
}
