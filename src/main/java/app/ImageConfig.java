package app;

/** The image settings a DpiConfigurable configures; its callers only hand them on. */
public interface ImageConfig {
}
