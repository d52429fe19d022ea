package core;

/**
 * A request whose payload is a stream.
 */
public interface StreamRequest {
}
