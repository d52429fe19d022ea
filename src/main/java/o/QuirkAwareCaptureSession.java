/*
 * A camera capture session that adds device-quirk workarounds around the base session's open,
 * stop, repeating-request and close steps. Opening waits until every session still closing has
 * passed its opening blocker. Closing waits until the repeating request has started. When the
 * session stops or closes, the surfaces stored by prepareSurfaces go to a force closer. When a
 * quirk is present, sessions listed before a newly configured one are told they failed or closed.
 * A private lock guards the stored surface list and the pending open result.
 */
package o;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

final class QuirkAwareCaptureSession extends CaptureSessionBase
{
    private final SurfaceForceCloser surfaceForceCloser;
    private final SessionCloseOrderer sessionCloseOrderer;
    private final RepeatingRequestWaiter repeatingRequestWaiter;
    /**
     * Guards deferredSurfaces and openingResult across open, prepare, stop and onClosed.
     */
    private final Object lock;
    /**
     * Set by prepareSurfaces and passed to the force closer on stop or close; it stays null if
     * prepareSurfaces never ran.
     */
    private List<DeferredSurface> deferredSurfaces;
    /**
     * Kept so that stop can cancel an open that has not finished yet.
     */
    private ListenableResult<Void> openingResult;
    
    QuirkAwareCaptureSession(final QuirkSet quirks, final QuirkSet deviceQuirks, final SessionRegistry sessionRegistry, final Executor executor, final ScheduledExecutorService scheduledExecutorService, final Handler handler) {
        super(sessionRegistry, executor, scheduledExecutorService, handler);
        this.lock = new Object();
        this.surfaceForceCloser = new SurfaceForceCloser(quirks, deviceQuirks);
        this.repeatingRequestWaiter = new RepeatingRequestWaiter(quirks);
        this.sessionCloseOrderer = new SessionCloseOrderer(deviceQuirks);
    }
    
    // Opens the session only after every closing session has finished opening.
    @Override
    public final ListenableResult<Void> openCaptureSession(final CameraDevice cameraDevice, final SessionConfig sessionConfig, final List<DeferredSurface> surfaces) {
        synchronized (this.lock) {
            final List<SessionHandle> closingSessions = this.sessionRegistry.getClosingSessions();
            // Delegates to the base class open, so OpenSessionFunction runs the unmodified open
            // once the wait is over.
            final RepeatingRequestWaiter.OpenSession openSession = (device, config, surfaceList) -> super.openCaptureSession(device, config, surfaceList);
            final List<ListenableResult<Void>> list = new ArrayList<ListenableResult<Void>>();
            final Iterator<SessionHandle> iterator = closingSessions.iterator();
            while (iterator.hasNext()) {
                // Each closing session contributes its opening blocker; for sessions of this class
                // that is the repeating-request start result.
                list.add(iterator.next().getOpeningBlocker());
            }
            // The open is chained after the combined blockers and runs on the thread that finishes
            // them. Callers get a wrapper built by withoutCancellation, while the field keeps the
            // chain itself so that stop can cancel it.
            return FutureUtils.withoutCancellation(this.openingResult = (ResultChain)FutureUtils.thenAsync(new ResultChain(FutureUtils.successfulAsList(list)), new OpenSessionFunction(openSession, cameraDevice, sessionConfig, surfaces), ExecutorProvider.directExecutor()));
        }
    }
    
    @Override
    public final ListenableResult<Void> getOpeningBlocker() {
        // A session that opens after this one starts closing waits on this future: it resolves
        // when this session's repeating request starts, or when close cancels the wait.
        return FutureUtils.withoutCancellation(this.repeatingRequestWaiter.startResult);
    }
    
    @Override
    public final ListenableResult<List<Surface>> prepareSurfaces(final List<DeferredSurface> deferredSurfaces, final long timeout) {
        synchronized (this.lock) {
            // Stored under the lock so that stop and onClosed pass the same list to the force
            // closer.
            this.deferredSurfaces = deferredSurfaces;
            return super.prepareSurfaces(deferredSurfaces, timeout);
        }
    }
    
    @Override
    public final boolean stop() {
        synchronized (this.lock) {
            // An open session releases its surfaces; a session not yet open instead cancels its
            // pending open chain, if one exists. The base stop runs in both cases.
            if (this.isSessionOpen()) {
                this.surfaceForceCloser.onSessionEnd(this.deferredSurfaces);
            }
            else {
                final ListenableResult<Void> openingResult = this.openingResult;
                if (openingResult != null) {
                    openingResult.cancel(true);
                }
            }
            return super.stop();
        }
    }
    
    @Override
    public final int setRepeatingRequest(final CaptureRequest captureRequest, final CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        // The base setRepeatingRequest is passed in as a callback, which lets the waiter wrap the
        // capture callback and track when the request starts.
        return this.repeatingRequestWaiter.captureWithCallbacks(captureRequest, captureCallback, (request, callback) -> super.setRepeatingRequest(request, callback));
    }
    
    @Override
    public final void onConfigured(final SessionHandle session) {
        final SessionCloseOrderer sessionCloseOrderer = this.sessionCloseOrderer;
        final List<SessionHandle> creatingSessions = this.sessionRegistry.getCreatingSessions();
        final List<SessionHandle> sessions = this.sessionRegistry.getSessions();
        final SessionCloseOrderer.OnConfigured onConfigured = configuredSession -> super.onConfigured(configuredSession);
        // With a null quirk, no other session is notified and only the base onConfigured runs.
        if (sessionCloseOrderer.quirk != null) {
            // Sessions created before this one are reported as failed.
            final LinkedHashSet<SessionHandle> set = new LinkedHashSet<SessionHandle>();
            // Only sessions listed before this one are collected; if this session is not in the
            // list, all of them are. Example: creating sessions [A, B, C] configured at C makes A
            // and B receive onConfigureFailed.
            for (final SessionHandle earlierSession : creatingSessions) {
                if (earlierSession == session) {
                    break;
                }
                set.add(earlierSession);
            }
            // These failure callbacks fire before the base onConfigured runs for this session.
            for (final SessionHandle staleSession : set) {
                staleSession.getStateCallback().onConfigureFailed(staleSession);
            }
        }
        onConfigured.run(session);
        if (sessionCloseOrderer.quirk != null) {
            // Sessions opened before this one are reported as closed.
            final LinkedHashSet<SessionHandle> set2 = new LinkedHashSet<SessionHandle>();
            // The same scan runs over all sessions, and the LinkedHashSet keeps list order while
            // dropping duplicates. Example: sessions [A, B] configured at B make A receive
            // onClosed, after B is reported configured.
            for (final SessionHandle earlierSession : sessions) {
                if (earlierSession == session) {
                    break;
                }
                set2.add(earlierSession);
            }
            for (final SessionHandle staleSession : set2) {
                staleSession.getStateCallback().onClosed(staleSession);
            }
            return;
        }
    }
    
    @Override
    public final void close() {
        final RepeatingRequestWaiter repeatingRequestWaiter = this.repeatingRequestWaiter;
        synchronized (repeatingRequestWaiter.lock) {
            // Cancelling only while waiting is enabled and the request has not started lets the
            // start result finish on its own in every other case.
            if (repeatingRequestWaiter.waitEnabled && !repeatingRequestWaiter.requestStarted) {
                repeatingRequestWaiter.startResult.cancel(true);
            }
        }
        // The base close is deferred until the start result is done, whether it completed or was
        // cancelled just above, and it then runs on this session's executor.
        FutureUtils.withoutCancellation(this.repeatingRequestWaiter.startResult).addListener(() -> super.close(), this.executor);
    }
    
    @Override
    public final void onClosed(final SessionHandle session) {
        synchronized (this.lock) {
            // Surfaces are released under the lock before the base class reports the close.
            this.surfaceForceCloser.onSessionEnd(this.deferredSurfaces);
        }
        super.onClosed(session);
    }
}
