package hr.telleza.android.crypto;

/** Debug switch of the token's JSON streams (StreamJsonWriter, StreamJsonReader): off in this build. */
final class DebugFlags {
    static boolean enabled = false;

    private DebugFlags() {
    }
}
