package support;

/**
 * What a ContentReceiver takes and hands back. Carries no data of its own.
 */
public final class ContentPayload {
}
