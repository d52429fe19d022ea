/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.view;

/** How the camera preview fills the view. */
public enum CameraAspectMode {
    ASPECT_FIT,
    ASPECT_FILL
}
