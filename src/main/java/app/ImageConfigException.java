package app;

/** Thrown by a DpiConfigurable that cannot apply an image configuration. */
public class ImageConfigException extends Exception {
}
