/*
 * Chooses whether a face liveness check captures a still picture or a video.
 */
package cz.ralnono.zenid.sdk.faceliveness;

public enum FaceLivenessMode {
    PICTURE,
    VIDEO
}
