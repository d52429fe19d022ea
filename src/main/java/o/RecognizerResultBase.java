/*
 * Memberless abstract base, typed by a recognizer result subtype.
 */
package o;

public abstract class RecognizerResultBase<RESULT_TYPE extends com.microblink.entities.recognizers.Recognizer.Result>
{
}
