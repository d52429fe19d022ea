package support;

/** The session that support.SessionTracker is told of at start and stop (used only as a type). */
public interface Session {
}
