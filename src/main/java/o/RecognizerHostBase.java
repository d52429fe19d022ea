package o;

/** What every host of a recognizer is; RecognizerViewHost adds the camera view, bundle and runner. */
public interface RecognizerHostBase {
}
