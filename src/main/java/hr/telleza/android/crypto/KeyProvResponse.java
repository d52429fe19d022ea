package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

/**
 * The keys a key container provisions to one device.
 */
public final class KeyProvResponse {

    private String deviceId;
    private final List<RequestItem> keys = new ArrayList<>();

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /** The token's serial number: the device id the container names. */
    public final String getTokenSn() {
        return deviceId;
    }

    public final List<RequestItem> getKeys() {
        return keys;
    }
}
