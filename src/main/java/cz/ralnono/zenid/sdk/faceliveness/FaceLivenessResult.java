/*
 * Carries the outcome of a passed face liveness check from the view to the caller's callback. When
 * the verifier reports OK, the view fills in the state, mode, signature, image file path,
 * auxiliary images and metadata. In video mode the view keeps the object until the recording
 * finishes, then copies in the video file path, size, bit rate, frame rate and dimensions. In
 * picture mode the video fields keep their defaults of null and zero.
 */
package cz.ralnono.zenid.sdk.faceliveness;

import cz.ralnono.zenid.sdk.BasePictureResult;
import cz.ralnono.zenid.sdk.VideoVerificationResult;

import java.util.List;

public class FaceLivenessResult extends BasePictureResult implements VideoVerificationResult {
    /**
     * Auxiliary images as returned by the verifier; the setter stores the given list reference as
     * it is.
     */
    private List<byte[]> auxiliaryImages;
    private String auxiliaryImageMetadataJson;
    private FaceLivenessState state;
    private FaceLivenessMode mode;
    //video meta data
    private String videoFilePath;
    /**
     * Size in bytes of the recorded file, taken from File.length() by the view; it stays zero when
     * no video was recorded.
     */
    private long videoFileLength;
    private int videoBitRate;
    private int videoFrameRate;
    private int videoWidth;
    private int videoHeight;

    public List<byte[]> getAuxiliaryImages() {
        return auxiliaryImages;
    }

    public void setAuxiliaryImages(List<byte[]> auxiliaryImages) {
        this.auxiliaryImages = auxiliaryImages;
    }

    public String getAuxiliaryImageMetadataJson() {
        return auxiliaryImageMetadataJson;
    }

    public void setAuxiliaryImageMetadataJson(String auxiliaryImageMetadataJson) {
        this.auxiliaryImageMetadataJson = auxiliaryImageMetadataJson;
    }

    public FaceLivenessState getState() {
        return state;
    }

    public void setState(FaceLivenessState state) {
        this.state = state;
    }

    public FaceLivenessMode getMode() {
        return mode;
    }

    public void setMode(FaceLivenessMode mode) {
        this.mode = mode;
    }

    @Override
    public String getVideoFilePath() {
        return videoFilePath;
    }

    public void setVideoFilePath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
    }

    @Override
    public long getVideoFileLength() {
        return videoFileLength;
    }

    public void setVideoFileLength(long videoFileLength) {
        this.videoFileLength = videoFileLength;
    }

    @Override
    public int getVideoBitRate() {
        return videoBitRate;
    }

    public void setVideoBitRate(int videoBitRate) {
        this.videoBitRate = videoBitRate;
    }

    @Override
    public int getVideoFrameRate() {
        return videoFrameRate;
    }

    public void setVideoFrameRate(int videoFrameRate) {
        this.videoFrameRate = videoFrameRate;
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }
}
