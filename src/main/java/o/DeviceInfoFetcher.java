/*
 * Holds a context and a callback weakly and, when asked, runs emulator detection and an
 * advertising-ID lookup, handing each outcome to the callback. Both jobs quietly skip their work
 * if either reference has been collected. Any error they throw is swallowed, so nothing here calls
 * the callback's error method. The executor is created per instance and stopped through shutdown.
 */
package o;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DeviceInfoFetcher {
    /**
     * Weak references let the context and callback be garbage collected; each job reads them again
     * and does nothing if either is null.
     */
    private WeakReference<Context> contextRef;
    private WeakReference<DetectionCallback> callbackRef;
    private boolean strictMode;
    ExecutorService executor;
    boolean enableEmulatorDetection;

    public DeviceInfoFetcher(Context context, DetectionCallback callback, 
                            boolean enableEmulatorDetection, boolean strictMode) {
        this.contextRef = new WeakReference<>(context);
        this.callbackRef = new WeakReference<>(callback);
        this.enableEmulatorDetection = enableEmulatorDetection;
        // A cached pool creates threads on demand and reuses idle ones; shutdown stops it from
        // accepting new work.
        this.executor = Executors.newCachedThreadPool();
        this.strictMode = strictMode;
    }

    final void fetchAdvertisingId() {
        try {
            Context context = this.contextRef.get();
            DetectionCallback callback = this.callbackRef.get();
            
            if (context != null && callback != null) {
                // A null ID is not reported, so in that case the callback gets no advertising-ID
                // call at all.
                String advertisingId = AdvertisingIdProvider.getAdvertisingIdInfo(context).getId();
                
                if (advertisingId != null) {
                    callback.onAdvertisingId(advertisingId);
                }
            }
        } catch (Throwable e) {
            boolean debugEnabled = DebugFlags.enabled;
        }
    }

    final void runEmulatorDetection() {
        try {
            Context context = this.contextRef.get();
            DetectionCallback callback = this.callbackRef.get();
            
            if (context != null && callback != null) {
                EmulatorDetector detector = new EmulatorDetector(context, this.strictMode);
                Boolean[] detectionResults = detector.detect();
                // Result flags are delivered before the report text, so the callback sees
                // onDetectionResult before onEmulatorInfo.
                callback.onDetectionResult(detectionResults);
                String emulatorInfo = detector.getEmulatorInfo();
                callback.onEmulatorInfo(emulatorInfo);
            }
        } catch (Exception e) {
            boolean debugEnabled = DebugFlags.enabled;
        }
    }

    final void shutdown() {
        try {
            boolean debugEnabled = DebugFlags.enabled;
            if (this.executor != null && !this.executor.isShutdown()) {
                this.executor.shutdown();
            }
        } catch (Exception e) {
            boolean debugEnabled = DebugFlags.enabled;
        }
    }
}
