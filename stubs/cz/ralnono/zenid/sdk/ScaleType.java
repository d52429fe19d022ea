/* Stand-in for a class of the ZenID SDK that this tree holds only in part (the SDK is not served): only the members the held part and the app call. */
package cz.ralnono.zenid.sdk;

/** How the camera preview fills the view: cropped to fill it, or whole inside it. */
public enum ScaleType {
    CENTER_CROP,
    CENTER_INSIDE
}
