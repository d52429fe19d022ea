/*
 * An immutable holder whose constructor copies every field of a mutable Builder. The data array is
 * stored by reference, so later writes to that array still show through.
 */
package o;

import android.location.Location;

public class LocationConfig {
    public static final class Builder {
        public byte[] data;
        public boolean enabled;
        public Location location;
        public int limit;
        public CounterSettings counterSettings;
        public TextSettings textSettings;
        public ZSettings zSettings;
    }

    private final boolean enabled;
    private final Location location;
    private final int limit;
    private final CounterSettings counterSettings;
    private final TextSettings textSettings;
    private final byte[] data;
    private final ZSettings zSettings;

    /**
     * A null builder throws NullPointerException; builder fields left unset arrive as false, null
     * or 0.
     */
    public LocationConfig(Builder builder) {
        super();
        this.enabled = builder.enabled;
        this.location = builder.location;
        this.limit = builder.limit;
        this.counterSettings = builder.counterSettings;
        this.textSettings = builder.textSettings;
        this.data = builder.data;
        this.zSettings = builder.zSettings;
    }
}
