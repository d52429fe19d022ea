/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.recognition;

/** How far a scan succeeded. */
public enum RecognitionSuccessType {
    UNSUCCESSFUL,
    PARTIAL,
    SUCCESSFUL
}
