package o;

/** Base of the readers of one result type; RecognizerResultLog narrows it to recognizer results. */
public abstract class BaseResultLog<RESULT_TYPE> {
}
