package o;

/** The parser view that RecognizerRunnerRecognitionLicenseAndErrorCallback's layout holds. */
public interface MontenegroReferenceParser {
}
