package o;

/** The recognizer that RecognizerFlagBinding binds (BlinkCardRecognizerTemplateResult returns one from a hidden call). */
public interface AustraliaDlFrontRecognizer {
}
