/*
 * Blocks until the surface's termination future completes, then decrements the shared active
 * count. If the wait throws, it rethrows an IllegalArgumentException that reports the surface's
 * closed flag and use count, read while holding the surface's lock.
 */
package support;

public final class DeferrableSurfaceRunnable implements Runnable {
    public final DeferrableSurface surface;
    public final String name;

    @Override
    public final void run() {
        DeferrableSurface deferrableSurface = this.surface;
        try {
            deferrableSurface.terminationFuture.get();
            DeferrableSurface.activeCount.decrementAndGet();
            DeferrableSurface.totalCount.get();
        } catch (Exception e) {
            synchronized (deferrableSurface.lock) {
                throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", deferrableSurface, Boolean.valueOf(deferrableSurface.closed), Integer.valueOf(deferrableSurface.useCount)), e);
            }
        }
    }

    public DeferrableSurfaceRunnable(DeferrableSurface deferrableSurface, String str) {
        this.surface = deferrableSurface;
        this.name = str;
    }
}
