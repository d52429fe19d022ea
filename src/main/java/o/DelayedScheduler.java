/*
 * A guarded task that stores in the uploader's event store the next allowed call time for a
 * target, computed as the clock's current time plus the delay.
 */
package o;

public final class DelayedScheduler implements TaskGuard.Task {
    private EventUploader owner;
    private UploadTarget target;
    private long delay;

    public DelayedScheduler(EventUploader uploader, UploadTarget target, long j) {
        this.owner = uploader;
        this.target = target;
        this.delay = j;
    }

    @Override
    public final Object execute() {
        EventUploader uploader = this.owner;
        UploadTarget target = this.target;
        // For example, a clock time of 1000 with a delay of 500 stores 1500.
        uploader.eventStore.recordNextCallTime(target, uploader.clock.getTime() + this.delay);
        return null;
    }
}
