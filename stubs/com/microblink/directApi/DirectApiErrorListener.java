/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.directApi;

/** Told when the runner cannot recognize. */
public interface DirectApiErrorListener {
    void onRecognizerError(Throwable error);
}
