/*
 * Contract for the face liveness engine: the view feeds it camera frames, then reads step
 * parameters, auxiliary images and metadata after each frame is processed.
 */
package cz.ralnono.zenid.sdk.faceliveness;

import cz.ralnono.zenid.sdk.Verifier;

import java.util.List;

import com.otaliastudios.cameraview.frame.Frame;

public interface FaceLivenessVerifier extends Verifier {
    FaceLivenessState processFrame(Frame frame);
    List<byte[]> getAuxiliaryImages();
    String getAuxiliaryImageMetadata();
    String getStepParametersJson();
    void updateSettings(boolean enableLegacyMode, int maxAuxiliaryImageSize, boolean showSmileAnimation);
}
