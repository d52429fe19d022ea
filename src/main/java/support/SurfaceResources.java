/*
 * Holds a surface and its texture and, as a result callback, releases both once the surface
 * request reports a result.
 */
package support;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceResources implements ResultCallback {
  public final Surface surface;
  public final SurfaceTexture surfaceTexture;

  public SurfaceResources(Surface surface, SurfaceTexture surfaceTexture) {
    this.surface = surface;
    this.surfaceTexture = surfaceTexture;
  }

  @Override
  public void onResult(Object result) {
    Surface surface = this.surface;
    SurfaceTexture surfaceTexture = this.surfaceTexture;
    // The cast throws ClassCastException for any other result type, before anything is released.
    SurfaceRequest.Result surfaceResult = (SurfaceRequest.Result) result;
    // The surface is released before the texture that backs it.
    surface.release();
    surfaceTexture.release();
  }
}
