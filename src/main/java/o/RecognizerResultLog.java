/*
 * Abstract result log narrowed to the library's Recognizer.Result types.
 */
package o;

public abstract class RecognizerResultLog<RESULT_TYPE extends com.microblink.entities.recognizers.Recognizer.Result> extends BaseResultLog<RESULT_TYPE> {
}
