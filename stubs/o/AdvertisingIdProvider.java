package o;

import android.content.Context;
import java.io.IOException;

/**
 * Stand-in for the advertising id service of Google Play services (not in this build): this device has none,
 * so asking for the id fails as it does where the service is missing (o.DeviceInfoFetcher drops the failure).
 */
final class AdvertisingIdProvider {
    private AdvertisingIdProvider() {
    }

    static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("No advertising id service on this device");
    }

    /** The id the service would give. */
    static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        String getId() {
            return id;
        }
    }
}
