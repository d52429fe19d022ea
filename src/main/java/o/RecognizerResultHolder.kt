package o

import com.microblink.entities.recognizers.Recognizer

/**
 * Reads one recognizer's result type: a scan profile creates one for each result class it meets and
 * extracts the result's fields with it.
 */
abstract class RecognizerResultHolder<RESULT : Recognizer.Result>
