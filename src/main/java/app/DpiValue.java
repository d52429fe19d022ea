package app;

/** A DpiConfigurable's density value; its callers only hand it on. */
public interface DpiValue {
}
