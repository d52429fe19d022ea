/*
 * One-shot waiter on a task: success, failure and cancellation each count down a single-count
 * latch, so the first outcome to arrive releases await. The result itself is not kept, so callers
 * read it from the task afterwards.
 */
package o;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class TypeBase<T> implements TaskListener<T> {
    private final CountDownLatch latch;

    private TypeBase() {
        this.latch = new CountDownLatch(1);
    }

    public final void await() throws InterruptedException {
        this.latch.await();
    }

    @Override
    public final void onSuccess(T result) {
        this.latch.countDown();
    }

    @Override
    public final void onCanceled() {
        this.latch.countDown();
    }

    @Override
    public final void onFailure(Exception e) {
        this.latch.countDown();
    }

    /**
     * Returns false if the timeout passes before any outcome arrives, and true otherwise.
     */
    public final boolean await(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.latch.await(timeout, timeUnit);
    }

    /**
     * The marker is ignored; this only delegates to the private constructor.
     */
    TypeBase(AccessMarker marker) {
        this();
    }
}
