package o;

/** The payload that ReflectiveCallTask passes to its hidden method. */
public interface SessionPayload {
}
