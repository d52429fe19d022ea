package support;

/** The consent that support.SessionTracker supplies (used only as a type). */
public interface Consent {
}
