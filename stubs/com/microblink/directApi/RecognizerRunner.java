/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.directApi;

import android.content.Context;

import com.microblink.MicroblinkSDK;
import com.microblink.entities.recognizers.RecognizerBundle;

/** Runs the recognizers of a bundle on still images. */
public final class RecognizerRunner {
    /** Without a licence the runner cannot start: the listener is told of the refusal. */
    public void initialize(Context context, RecognizerBundle recognizerBundle, DirectApiErrorListener listener) {
        listener.onRecognizerError(new IllegalStateException(MicroblinkSDK.LICENCE_REFUSED));
    }
}
