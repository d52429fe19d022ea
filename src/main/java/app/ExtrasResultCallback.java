package app;

import android.os.Bundle;

/**
 * Receives a result in two parts: an extras bundle and an integer code.
 */
public interface ExtrasResultCallback {
    void onExtrasReady(Bundle bundle);

    void onResultCode(int resultCode);
}
