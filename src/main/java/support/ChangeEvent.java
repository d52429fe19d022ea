package support;

/**
 * What a ChangeListener is handed. Carries no data of its own.
 */
public final class ChangeEvent {
}
