/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.hardware.orientation;

/** How the camera view is turned. */
public enum Orientation {
    ORIENTATION_PORTRAIT
}
