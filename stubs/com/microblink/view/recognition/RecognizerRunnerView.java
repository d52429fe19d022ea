/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.view.recognition;

import android.content.Context;
import android.util.AttributeSet;

import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.geometry.Rectangle;
import com.microblink.view.BaseCameraView;

/** A camera view that runs the recognizers of its bundle on the preview, inside its scanning region. */
public class RecognizerRunnerView extends BaseCameraView {
    private ScanResultListener scanResultListener;
    private RecognizerBundle recognizerBundle;
    private Rectangle scanningRegion;
    private boolean scanningPaused;

    public RecognizerRunnerView(Context context) {
        super(context);
    }

    public RecognizerRunnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanResultListener(ScanResultListener listener) {
        this.scanResultListener = listener;
    }

    public void setRecognizerBundle(RecognizerBundle recognizerBundle) {
        this.recognizerBundle = recognizerBundle;
    }

    /** Replaces the recognizers of a created view. */
    public void reconfigureRecognizers(RecognizerBundle recognizerBundle) {
        this.recognizerBundle = recognizerBundle;
    }

    public void setScanningRegion(Rectangle region, boolean rotateWithOrientation) {
        this.scanningRegion = region;
    }

    public void pauseScanning() {
        scanningPaused = true;
    }

    public void resumeScanning(boolean resetState) {
        scanningPaused = false;
    }

    public boolean isScanningPaused() {
        return scanningPaused;
    }
}
