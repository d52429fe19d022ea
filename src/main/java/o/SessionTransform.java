/*
 * Transformer that, when applied, opens a camera capture session through the stored opener with
 * the stored device, callback and item list, and returns the resulting SessionResult. All four
 * values are fixed at construction and exposed as public final fields, so every call to apply uses
 * the same arguments.
 */
package o;

import android.hardware.camera2.CameraDevice;

import java.util.List;

public final class SessionTransform implements Transformer {
    public final CaptureSessions.Opener opener;
    public final CameraDevice device;
    public final SessionCallback callback;
    public final List items;

    public SessionTransform(CaptureSessions.Opener opener, CameraDevice cameraDevice, SessionCallback callback, List items) {
        this.opener = opener;
        this.device = cameraDevice;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final SessionResult apply(Object obj) {
        CaptureSessions.Opener opener = this.opener;
        CameraDevice cameraDevice = this.device;
        SessionCallback callback = this.callback;
        List items = this.items;
        // The incoming value is ignored; the captured list is used instead
        return opener.openSession(cameraDevice, callback, items);
    }
}
