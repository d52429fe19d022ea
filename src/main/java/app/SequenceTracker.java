package app;

import java.util.concurrent.atomic.AtomicLong;

public final class SequenceTracker {
    public final AtomicLong sequenceCounter = new AtomicLong();
    public final Callback callback;
    public volatile long currentSequence;

    public SequenceTracker(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onSequenceAdvanced();
    }
}
