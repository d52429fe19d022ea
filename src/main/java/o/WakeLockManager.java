/*
 * Wraps a partial platform wake lock with reference counting and a timeout. acquire takes the
 * platform lock on the first reference, counts the reference and schedules a full release at the
 * latest deadline requested. release drops one reference, or all of them when refCounted is false;
 * at zero it clears the counters, cancels the timeout and releases the platform lock. State is
 * guarded by lock, and every instance shares one lazily created single-thread scheduler.
 */
package o;

import android.content.Context;
import android.os.PowerManager;
import android.os.WorkSource;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class WakeLockManager {
    /**
     * Upper bound on any timeout, 366 days in milliseconds; it is also used when acquire gets no
     * positive timeout.
     */
    private static final long MAX_TIMEOUT_MILLIS = TimeUnit.DAYS.toMillis(366L);
    /**
     * Created at most once by the double-checked block in the constructor; volatile so the
     * unlocked first read sees a fully built executor.
     */
    private static volatile ScheduledExecutorService sharedExecutor;
    private static final Object EXECUTOR_LOCK = new Object();
    private static volatile NumberSerializers defaultFactory = new DefaultNumberSerializers();
    private final Context appContext;
    private final Set<NumberSerializersLongSerializer> pendingItems = new HashSet();
    private int refCount = 0;
    /**
     * Counts every acquire call atomically, before the lock is taken; release never resets it.
     */
    public AtomicInteger callCount = new AtomicInteger(0);
    private final ScheduledExecutorService scheduler;
    private VirtualAnnotatedMember activeHold;
    private Future<?> releaseTask;
    public final Object lock = new Object();
    /**
     * When false, a single release drops every outstanding reference at once.
     */
    public boolean refCounted = true;
    public final Map<String, NumberSerializersBase> counters = new HashMap();
    /**
     * Latest scheduled deadline in elapsed milliseconds; reset to zero on the final release so the
     * next acquire reschedules.
     */
    private long timeoutAt;
    private int totalAcquires;
    private TimeSource timeSource = DefaultTimeSource.INSTANCE;
    public final String tag;
    private final PowerManager.WakeLock wakeLock;
    private final String wakeLockName;
    private WorkSource workSource;

    public WakeLockManager(Context context, String name) {
        String packageName = context.getPackageName();
        if (context == null) {
            throw new NullPointerException("WakeLock: context must not be null");
        } else if (!TextUtils.isEmpty(name)) {
            this.appContext = context.getApplicationContext();
            this.wakeLockName = name;
            this.activeHold = null;
            if (!"com.google.android.gms".equals(context.getPackageName())) {
                String valueOf = String.valueOf(name);
                // name was already checked to be non-empty, so the prefixed branch is the one
                // taken here.
                this.tag = valueOf.length() != 0 ? "*gcore*:".concat(valueOf) : new String("*gcore*:");
            } else {
                this.tag = name;
            }
            PowerManager powerManager = (PowerManager) context.getSystemService("power");
            if (powerManager != null) {
                // Level 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU running while the
                // screen may turn off.
                this.wakeLock = powerManager.newWakeLock(1, name);
                if (ExternalTypeHandlerBuilder.canAttributeWork(context)) {
                    if (packageName == null || packageName.trim().isEmpty()) {
                        packageName = context.getPackageName();
                    }
                    WorkSource source = ExternalTypeHandlerBuilder.createWorkSource(context, packageName);
                    this.workSource = source;
                    if (source != null) {
                        try {
                            this.wakeLock.setWorkSource(source);
                        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
                            Log.wtf("WakeLock", e.toString());
                        }
                    }
                }
                ScheduledExecutorService scheduledExecutorService = sharedExecutor;
                if (scheduledExecutorService == null) {
                    synchronized (EXECUTOR_LOCK) {
                        scheduledExecutorService = sharedExecutor;
                        if (scheduledExecutorService == null) {
                            ExecutorInit.prepare();
                            // One thread runs every instance's timeout task; the unconfigurable
                            // wrapper stops callers from reconfiguring the pool.
                            scheduledExecutorService = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
                            sharedExecutor = scheduledExecutorService;
                        }
                    }
                }
                this.scheduler = scheduledExecutorService;
                return;
            }
            throw new MissingReferenceException("expected a non-null reference");
        } else {
            throw new IllegalArgumentException("WakeLock: wakeLockName must not be empty");
        }
    }

    private final boolean isReferenced() {
        boolean z;
        synchronized (this.lock) {
            z = this.refCount > 0;
        }
        return z;
    }

    private final void flushPending() {
        if (!this.pendingItems.isEmpty()) {
            List arrayList = new ArrayList(this.pendingItems);
            this.pendingItems.clear();
            if (arrayList.size() > 0) {
                NumberSerializersLongSerializer first = (NumberSerializersLongSerializer) arrayList.get(0);
                throw null;
            }
        }
    }

    public final void release() {
        synchronized (this.lock) {
            // A release with no outstanding acquire does nothing.
            if (isReferenced()) {
                if (!this.refCounted) {
                    this.refCount = 0;
                } else {
                    // Under reference counting the platform lock stays held until the last holder
                    // leaves: two acquires and then one release leave refCount 1 and return here.
                    int i = this.refCount - 1;
                    this.refCount = i;
                    if (i > 0) {
                        return;
                    }
                }
                flushPending();
                for (NumberSerializersBase numberSerializersBase : this.counters.values()) {
                    numberSerializersBase.count = 0;
                }
                this.counters.clear();
                Future<?> future = this.releaseTask;
                if (future != null) {
                    // Passing false lets a timeout task that has already started finish rather
                    // than be interrupted.
                    future.cancel(false);
                    this.releaseTask = null;
                    this.timeoutAt = 0;
                }
                this.totalAcquires = 0;
                // Only a held lock is released, because the platform throws when an under-locked
                // wake lock is released.
                if (this.wakeLock.isHeld()) {
                    try {
                        this.wakeLock.release();
                    } catch (RuntimeException e) {
                        // Only a plain RuntimeException from release() is ignored; subclasses propagate.
                        if (!e.getClass().equals(RuntimeException.class)) {
                            throw e;
                        }
                    } finally {
                        if (this.activeHold != null) {
                            this.activeHold = null;
                        }
                    }
                }
            }
        }
    }

    public final void acquire(long j) {
        this.callCount.incrementAndGet();
        // The cap works out to 366 days, and a positive j lowers it: acquire(5000) times out after
        // 5000 ms, while acquire(0) or a negative value uses the full cap.
        long max = Math.max(Math.min(Long.MAX_VALUE, MAX_TIMEOUT_MILLIS), 1);
        if (j > 0) {
            max = Math.min(j, max);
        }
        synchronized (this.lock) {
            // Only the first reference takes the platform lock, and with no timeout, because the
            // scheduled task below enforces expiry.
            if (!isReferenced()) {
                this.activeHold = VirtualAnnotatedMember.obtain(false, (Object) null);
                this.wakeLock.acquire();
                this.timeSource.elapsedMillis();
            }
            this.refCount++;
            this.totalAcquires++;
            // Both branches yield null, so every acquire increments the counter stored under the
            // null key.
            String str = this.refCounted ? null : null;
            NumberSerializersBase numberSerializersBase = this.counters.get(str);
            if (numberSerializersBase == null) {
                numberSerializersBase = new NumberSerializersBase(str);
                this.counters.put(str, numberSerializersBase);
            }
            numberSerializersBase.count++;
            long now = this.timeSource.elapsedMillis();
            // Saturates instead of overflowing: with now 1000 and max 5000 the deadline is 6000,
            // but near Long.MAX_VALUE it clamps.
            long j2 = Long.MAX_VALUE - now > max ? now + max : Long.MAX_VALUE;
            // Only a later deadline replaces the task: acquire(10000) at time 0 and then
            // acquire(2000) at time 1000 give 3000, which is below 10000, so the 10000 deadline
            // stands.
            if (j2 > this.timeoutAt) {
                this.timeoutAt = j2;
                Future<?> future = this.releaseTask;
                if (future != null) {
                    future.cancel(false);
                }
                // When the timeout elapses, a still-held lock is released completely.
                this.releaseTask = this.scheduler.schedule(() -> {
                    synchronized (this.lock) {
                        if (isReferenced()) {
                            flushPending();
                            if (!isReferenced()) {
                                return;
                            }
                            // Forcing the count to 1 makes release take its final path even when
                            // several references are held under reference counting.
                            this.refCount = 1;
                            release();
                        }
                    }
                }, max, TimeUnit.MILLISECONDS);
            }
        }
    }
}
