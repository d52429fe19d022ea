package app;

/** A type its callers only hold and hand on (DetailScreenBinding). */
public interface ScreenHandler {
}
