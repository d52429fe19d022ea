/*
 * Specialises RecognizerResultBase to SlovakiaSlipRecognizer results and adds no members.
 */
package o;

import com.microblink.entities.recognizers.photopay.slovakia.slip.SlovakiaSlipRecognizer;

public final class SlipResultHolder extends RecognizerResultBase<SlovakiaSlipRecognizer.Result> {
}
