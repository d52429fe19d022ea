package common;

/** Debug switch of common.SpillingStringBuilder: off in this build. */
final class DebugFlags {
    static final boolean ENABLED = false;

    private DebugFlags() {
    }
}
