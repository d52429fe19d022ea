/*
 * Declares a camera session holder: creating a session on a CameraDevice and toggling it active
 * both return futures, alongside settings and capture-item accessors, start, release and
 * per-surface value updates.
 */
package o;

import android.hardware.camera2.CameraDevice;

import java.util.List;
import java.util.Map;

interface CameraSessionHost {
    ResultFuture<Void> createSession(
            SessionSettings settings, CameraDevice cameraDevice, SessionOpener sessionOpener);

    ResultFuture<Void> setActive(boolean z);

    SessionSettings getPool();

    void release();

    void setPool(SessionSettings settings);

    List<CaptureItem> getItems();

    void setItems(List<CaptureItem> items);

    void start();

    void update(Map<SurfaceHandle, Long> map);
}
