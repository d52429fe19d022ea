/* Stand-in for a class of CameraX (androidx.camera, not served by Maven Central): only the members this app calls. */
package androidx.camera.core;

/** A use of a camera (a preview, a capture). */
public abstract class UseCase {
}
