package shared;

/** Used only as a type (shared.ResultCallback). */
public interface CallbackResult {
}
