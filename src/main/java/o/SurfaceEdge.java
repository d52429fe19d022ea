/*
 * Links one camera stream output to a consumer surface and tracks its crop, rotation and
 * transform. A SurfaceProvider stands in for the surface until requestSurface attaches a real
 * provider, whose surface then completes the placeholder's future. createSurface wraps a surface
 * in an EdgeSurfaceOutput. invalidate drops the provider and output, installs a fresh
 * SurfaceProvider and runs the invalidate listeners, while close ends the edge for good. Every
 * public method checks that it runs on the main thread, and notifyTransformation pushes the
 * current geometry to the last request's listener.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SurfaceEdge {
    final boolean mirroring;
    public final int format;
    public final Rect cropRect;
    public SurfaceProvider surfaceProvider;
    public EdgeSurfaceOutput surfaceOutput;
    public int rotationDegrees;
    public final int targetType;
    public final StreamConfig provider;
    int extraFlags;
    public final Matrix transform;
    public boolean invalidated = false;
    public final boolean isFrontFacing;
    public final Set<Runnable> invalidateListeners = new HashSet();
    private OutputSurfaceRequest pendingRequest;
    public boolean closed = false;

    public static final class SurfaceProvider extends DeferredSurface {
        /**
         * Completes surfaceFuture; setProvider propagates the attached provider's surface into it.
         */
        FutureAdapter.Completer<Surface> pendingSurface;
        DeferredSurface currentProvider;
        final ListenableResult<Surface> surfaceFuture = FutureAdapter.getFuture(new SurfaceResolver(this));

        SurfaceProvider(Size resolution, int format) {
            super(resolution, format);
        }

        @Override
        public final ListenableResult<Surface> provideSurface() {
            return this.surfaceFuture;
        }

        /**
         * Attaches a provider at most once. It returns false if this same provider is already set.
         * It throws if a different provider is set, if the size or format differ, or if this
         * surface is closed. On success the provider is acquired and then released when this
         * surface terminates, and checkInvalidation runs on the main thread when the provider
         * terminates.
         */
        public final boolean setProvider(DeferredSurface provider, Runnable checkInvalidation) throws DeferredSurface.SurfaceClosedException {
            ThreadChecks.checkMainThread();
            if (this.currentProvider == provider) {
                return false;
            }
            if (!(this.currentProvider == null)) {
                throw new IllegalStateException("A different provider has been set. To change the provider, call SurfaceEdge#invalidate before calling SurfaceEdge#setProvider".toString());
            } else if (!size.equals(provider.size)) {
                throw new IllegalArgumentException("The provider's size must match the parent".toString());
            } else if ((this.format == provider.format ? 0 : 1) == 0) {
                if (!isClosed()) {
                    this.currentProvider = provider;
                    FutureHelpers.propagate(provider.getSurface(), this.pendingSurface);
                    provider.acquire();
                    FutureHelpers.nonCancellable(this.terminationFuture).addListener(provider::release, DirectExecutors.directExecutor());
                    provider.getTerminationFuture().addListener(checkInvalidation, MainThreadExecutors.mainThreadExecutor());
                    return true;
                }
                throw new IllegalStateException("The parent is closed. Call SurfaceEdge#invalidate() before setting a new provider.".toString());
            } else {
                throw new IllegalArgumentException("The provider's format must match the parent".toString());
            }
        }
    }

    public SurfaceEdge(int targetType, int format, StreamConfig streamSpec, Matrix sensorToTargetTransform, boolean hasCameraTransform, Rect cropRect, int rotationDegrees, int targetRotation, boolean mirroring) {
        this.targetType = targetType;
        this.format = format;
        this.provider = streamSpec;
        this.transform = sensorToTargetTransform;
        this.mirroring = hasCameraTransform;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.extraFlags = targetRotation;
        this.isFrontFacing = mirroring;
        this.surfaceProvider = new SurfaceProvider(streamSpec.getResolution(), format);
    }

    public final OutputSurfaceRequest requestSurface(InternalDeferredSurface internalDeferrableSurface) {
        ThreadChecks.checkMainThread();
        if (!(!this.closed)) {
            throw new IllegalStateException("Edge is already closed.".toString());
        }
        // Resolution, dynamic range and fps range come from the stream config; the cancel listener
        // points back at this edge.
        OutputSurfaceRequest surfaceRequest = new OutputSurfaceRequest(this.provider.getResolution(), internalDeferrableSurface, this.provider.getDynamicRange(), this.provider.getFpsRange(), new RequestCancelListener(this));
        try {
            DeferredSurface requestedSurface = surfaceRequest.deferredSurface;
            // A return of true means this request's surface was just attached, so it is closed
            // once the placeholder terminates. False means it was already attached and nothing
            // more is registered.
            if (this.surfaceProvider.setProvider(requestedSurface, new InvalidationCheck(this))) {
                FutureHelpers.nonCancellable(this.surfaceProvider.terminationFuture).addListener(requestedSurface::close, DirectExecutors.directExecutor());
            }
        } catch (DeferredSurface.SurfaceClosedException e) {
            throw new AssertionError("Surface is somehow already closed", e);
        } catch (RuntimeException e2) {
            surfaceRequest.surfaceCompleter.setException(new DeferredSurface.SurfaceRequestFailedException("Surface request will not complete."));
            throw e2;
        }
        // Stored so that later notifyTransformation calls reach this request's listener.
        this.pendingRequest = surfaceRequest;
        notifyTransformation();
        return surfaceRequest;
    }

    /**
     * Acquires the provider for the output's lifetime, and the output's close future releases it
     * again. If the provider is already closed, acquire throws and the result is a failed future
     * instead of an exception.
     */
    final ListenableResult createSurface(SurfaceProvider surfaceProvider, int format, Size size, Rect rect, int rotation, boolean mirroring, InternalDeferredSurface internalSurface, Surface surface) {
        try {
            surfaceProvider.acquire();
            EdgeSurfaceOutput surfaceOutputImpl = new EdgeSurfaceOutput(surface, this.targetType, format, this.provider.getResolution(), size, rect, rotation, mirroring, internalSurface, this.transform);
            Executor directExecutor = DirectExecutors.directExecutor();
            surfaceOutputImpl.closeFuture.addListener(surfaceProvider::release, directExecutor);
            this.surfaceOutput = surfaceOutputImpl;
            return FutureHelpers.immediate(surfaceOutputImpl);
        } catch (DeferredSurface.SurfaceClosedException e) {
            return FutureHelpers.immediateFailure(e);
        }
    }

    public final void invalidate() {
        ThreadChecks.checkMainThread();
        if (!(!this.closed)) {
            throw new IllegalStateException("Edge is already closed.".toString());
        }
        SurfaceProvider surfaceProvider = this.surfaceProvider;
        ThreadChecks.checkMainThread();
        // Acts only when a provider was attached or the current one is closed; an untouched
        // SurfaceProvider is kept as it is.
        if (surfaceProvider.currentProvider != null || this.surfaceProvider.isClosed()) {
            ThreadChecks.checkMainThread();
            this.surfaceProvider.close();
            EdgeSurfaceOutput surfaceOutputImpl = this.surfaceOutput;
            if (surfaceOutputImpl != null) {
                surfaceOutputImpl.close();
                this.surfaceOutput = null;
            }
            this.invalidated = false;
            // The new placeholder has no currentProvider, so the next setProvider call can attach
            // a fresh one.
            this.surfaceProvider = new SurfaceProvider(this.provider.getResolution(), this.format);
            for (Runnable it : this.invalidateListeners) {
                it.run();
            }
        }
    }

    public final void close() {
        ThreadChecks.checkMainThread();
        ThreadChecks.checkMainThread();
        this.surfaceProvider.close();
        EdgeSurfaceOutput surfaceOutputImpl = this.surfaceOutput;
        if (surfaceOutputImpl != null) {
            surfaceOutputImpl.close();
            this.surfaceOutput = null;
        }
        // Once this is set, requestSurface and invalidate throw IllegalStateException.
        this.closed = true;
    }

    final void notifyTransformation() {
        ThreadChecks.checkMainThread();
        OutputSurfaceRequest request = this.pendingRequest;
        if (request != null) {
            EdgeTransformationInfo info = new EdgeTransformationInfo(this.cropRect, this.rotationDegrees, this.extraFlags, this.mirroring, this.transform, this.isFrontFacing);
            OutputSurfaceRequest.TransformationListener listener;
            Executor executor;
            // The info is stored and the listener read under the request's lock. The listener
            // itself runs outside the lock, on its own executor.
            synchronized (request.lock) {
                request.transformationInfo = info;
                listener = request.transformationListener;
                executor = request.listenerExecutor;
            }
            // Without both a listener and an executor, the info is only stored on the request for
            // later.
            if (listener != null && executor != null) {
                executor.execute(() -> listener.onTransformationUpdate(info));
            }
        }
    }
}
