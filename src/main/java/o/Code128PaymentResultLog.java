package o;

import com.microblink.entities.recognizers.photopay.slovakia.SlovakiaCode128PaymentRecognizer;

/**
 * Specialisation for {@link SlovakiaCode128PaymentRecognizer.Result}.
 */
public final class Code128PaymentResultLog extends RecognizerResultBase<SlovakiaCode128PaymentRecognizer.Result> {
}
