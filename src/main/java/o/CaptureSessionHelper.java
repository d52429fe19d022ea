/*
 * Submits camera capture requests, and when the quirk check passes it chains an internal callback
 * ahead of the caller's so that capture start or sequence abort resolves a pending one-shot
 * result. The constructor fixes sessionSupported and picks how sessionFuture is built.
 * captureWithCallbacks runs under lock and hands the request to a caller-supplied submitter.
 */
package o;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import java.util.Arrays;
import java.util.List;

public final class CaptureSessionHelper   {
  /**
   * Set true after a capture was submitted with chained callbacks; nothing here resets it.
   */
  public boolean callbacksCombined;
  public final Object lock;

  public final boolean sessionSupported;

  /**
   * One-shot handle: whichever of the two callbacks fires first resolves it and clears it, so
   * later callbacks do nothing.
   */
  shape.read<Void> pendingOpen;
  public final _copyBufferContents<Void> sessionFuture;

  private final CameraCaptureSession.CaptureCallback stateCallback;

  
  public CaptureSessionHelper(setLayoutFrozen quirks) {
    this.lock = new Object();
    this.stateCallback = new CameraCaptureSession.CaptureCallback() {
      @Override
      public final void onCaptureStarted(CameraCaptureSession session, CaptureRequest 
          request, long timestamp, long frameNumber) {
        if (pendingOpen != null) {
          pendingOpen.write(null);
          pendingOpen = null;
        }
      }

      @Override
      public final void onCaptureSequenceAborted(CameraCaptureSession session,
          int sequenceId) {
        if (pendingOpen != null) {
          pendingOpen.IconCompatParcelizer();
          pendingOpen = null;
        }
      }
    };
    // Decides once both whether captures get chained callbacks and how sessionFuture is created.
    boolean supported = quirks.read(getInsetsIgnoringVisibility.class);
    this.sessionSupported = supported;
    if (supported) {
      this.sessionFuture = shape.MediaBrowserCompatCustomActionResultReceiver(new getChildFragmentManager(this));
    } else {
      this.sessionFuture = getFillColor.write((Object) null);
    }
  }

  public final int captureWithCallbacks(CaptureRequest request,
      CameraCaptureSession.CaptureCallback captureCallback,
      CaptureSubmitter submitter) throws CameraAccessException {
    synchronized (lock) {
      if (sessionSupported) {
        // Chain the internal callback with the caller's so capture start and abort are observed.
        captureCallback = new setAttachListener.RemoteActionCompatParcelizer(
            Arrays.asList(
            stateCallback,
            captureCallback
        ));
        callbacksCombined = true;
      }
      // The submitter's int result is returned unchanged, and the call happens while lock is held.
      return submitter.capture(request, captureCallback);
    }
  }

  @FunctionalInterface
  public interface SessionOpener {
    _copyBufferContents<Void> openSession(CameraDevice cameraDevice, MenuHostHelperExternalSyntheticLambda1 config, List<onActivityPostResumed> list);
  }

  @FunctionalInterface
  public interface CaptureSubmitter {
    int capture(CaptureRequest captureRequest, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;
  }
}
