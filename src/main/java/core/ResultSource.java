package core;

/** Where a result comes from (core.ForwardingResultCallback; used only as a type). */
public interface ResultSource {
}
