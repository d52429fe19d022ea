/*
 * Completion callback that cancels its scheduled future once any result arrives, without
 * interrupting a run already in progress.
 */
package o;

import java.util.concurrent.ScheduledFuture;

public final class FutureCanceller implements CompletionCallback
{

    public FutureCanceller(ScheduledFuture scheduledfuture)
    {
        future = scheduledfuture;
    }

    @Override
    public final void onComplete(CompletionResult result)
    {
        future.cancel(false);
    }

    private ScheduledFuture future;
}
