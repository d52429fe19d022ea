/*
 * Lists encoder choices with integer codes and maps a code back to its constant.
 */
package o;

public enum VideoEncoder implements setExtendMotionSpecResource {
    DEVICE_DEFAULT(0),
    H_263(1),
    H_264(2);
    
    static final VideoEncoder DEFAULT = DEVICE_DEFAULT;
    int value;

    private VideoEncoder(int i) {
        this.value = i;
    }

    public static VideoEncoder fromValue(int i) {
        for (VideoEncoder videoEncoder : values()) {
            if (videoEncoder.value == i) {
                return videoEncoder;
            }
        }
        // An unknown code such as 7 falls back to DEVICE_DEFAULT instead of failing.
        return DEFAULT;
    }
}
