/*
 * Runnable that tears down an OutputTarget on the main thread. It releases the target's resource,
 * then releases its handle when one is present.
 */
package o;

public final class ViewPager2LinearLayoutManagerImpl implements Runnable {
    public final OutputTarget target;

    public ViewPager2LinearLayoutManagerImpl(OutputTarget target) {
        this.target = target;
    }

    @Override
    public final void run() {
        OutputTarget outputTarget = this.target;
        // Runs before any release, so the teardown depends on the main-thread check.
        MainThread.checkMainThread();
        outputTarget.resource.release();
        WorkDatabase_Impl handle = outputTarget.handle;
        if (handle != null) {
            handle.release();
            // Clearing the handle means a later run skips the handle release and only releases the
            // resource again.
            outputTarget.handle = null;
        }
    }
}
