package core;

/** A raw result as it arrives (core.ForwardingResultCallback; used only as a type). */
public interface RawResult {
}
