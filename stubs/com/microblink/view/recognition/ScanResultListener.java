/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.view.recognition;

import com.microblink.recognition.RecognitionSuccessType;

/** Told when a scan is done and of errors that end scanning. */
public interface ScanResultListener {
    void onScanningDone(RecognitionSuccessType recognitionSuccessType);

    void onUnrecoverableError(Throwable throwable);
}
