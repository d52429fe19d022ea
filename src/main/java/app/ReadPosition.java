/*
 * An immutable record pairing a SampleSource with an offset, a timestamp and flags, all fixed at
 * construction.
 */
package app;

final class ReadPosition {
    final SampleSource source;
    final int offset;
    final long timestamp;
    final int flags;

    ReadPosition(SampleSource source, int offset, long timestamp, int flags) {
        this.source = source;
        this.offset = offset;
        this.timestamp = timestamp;
        this.flags = flags;
    }
}
