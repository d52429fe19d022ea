package app;

/** A parsed result handed to a screen (ScreenCallbacks.onResult). */
public interface ParsedResult {
}
