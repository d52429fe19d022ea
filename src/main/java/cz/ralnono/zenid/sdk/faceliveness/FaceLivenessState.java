/*
 * Per-frame states reported by the verifier; in the view, only OK produces a result.
 */
package cz.ralnono.zenid.sdk.faceliveness;

public enum FaceLivenessState {
    LOOK_AT_ME,
    TURN_HEAD,
    SMILE,
    OK,
    BLURRY,
    DARK,
    HOLD_STILL,
    RESETING;

    public final boolean isOK() {
        return ordinal() == OK.ordinal();
    }
}
