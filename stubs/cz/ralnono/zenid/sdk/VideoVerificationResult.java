/* Stand-in for a class of the ZenID SDK that this tree holds only in part (the SDK is not served): only the members the held part and the app call. */
package cz.ralnono.zenid.sdk;

/** The recorded video of a verification: its file and format. */
public interface VideoVerificationResult {
    String getVideoFilePath();

    int getVideoBitRate();

    int getVideoFrameRate();

    int getVideoWidth();

    int getVideoHeight();

    long getVideoFileLength();
}
