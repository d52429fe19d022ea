/* Stand-in for a class of CameraX (androidx.camera, not served by Maven Central): only the members this app calls. */
package androidx.camera.core;

/** A camera bound to use cases. */
public interface Camera {
    CameraControl getCameraControl();
}
