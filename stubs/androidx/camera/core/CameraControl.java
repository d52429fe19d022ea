/* Stand-in for a class of CameraX (androidx.camera, not served by Maven Central): only the members this app calls. */
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

/** Controls a bound camera: its torch. */
public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);
}
