/*
 * Advances a tracker's sequence: run stores the result of the tracker counter's getAndIncrement as
 * the current sequence, then notifies the tracker's callback, which therefore sees the new value.
 */
package app;

public final class AdvanceSequenceRunnable implements Runnable {
    public final SequenceTracker tracker;

    public AdvanceSequenceRunnable(SequenceTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        SequenceTracker tracker = this.tracker;
        tracker.currentSequence = tracker.sequenceCounter.getAndIncrement();
        tracker.callback.onSequenceAdvanced();
        long sequence = tracker.currentSequence;
    }
}
