package shared;

/** Used only as a type (shared.BaseConfiguration). */
public interface TaskFactory {
}
