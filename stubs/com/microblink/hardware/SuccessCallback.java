/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.hardware;

/** Told whether a camera operation worked. */
public interface SuccessCallback {
    void onOperationDone(boolean success);
}
