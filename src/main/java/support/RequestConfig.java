/*
 * An immutable request configuration filled from a Builder. The caller sets the Builder's public
 * fields directly and then passes it to the constructor.
 */
package support;

import android.location.Location;

import java.io.File;
import java.io.FileDescriptor;

public class RequestConfig {
    private final boolean enabled;
    private final Location location;
    private final int count;
    public final CounterOption counter;
    public final File file;
    private final FileDescriptor fileDescriptor;
    private final TextColorOption textColor;
    private final SizeOption size;
    private final ShrinkSpecOption shrinkSpec;
    private final ShrinkSpecResourceOption shrinkSpecResource;
    private final long timestamp;
    private final int index;
    private final int limit;
    public final int code;
    public final int flags;
    private final int mode;

    /**
     * Each value is copied at construction, so later changes to the builder's fields do not reach
     * this config. Object fields such as location still refer to the same instance the builder
     * held.
     */
    public RequestConfig(Builder builder) {
        enabled = builder.enabled;
        location = builder.location;
        count = builder.count;
        counter = builder.counter;
        file = builder.file;
        fileDescriptor = builder.fileDescriptor;
        textColor = builder.textColor;
        size = builder.size;
        shrinkSpec = builder.shrinkSpec;
        shrinkSpecResource = builder.shrinkSpecResource;
        timestamp = builder.timestamp;
        index = builder.index;
        limit = builder.limit;
        flags = builder.flags;
        mode = builder.mode;
        code = builder.code;
    }

    /**
     * Fields the caller leaves unset reach the config as Java defaults: false for enabled, null
     * for the object fields and zero for the numbers.
     */
    public static final class Builder
    {
        public boolean enabled;
        public Location location;
        public int count;
        public CounterOption counter;
        public File file;
        public FileDescriptor fileDescriptor;
        public TextColorOption textColor;
        public SizeOption size;
        public ShrinkSpecOption shrinkSpec;
        public ShrinkSpecResourceOption shrinkSpecResource;
        public long timestamp;
        public int index;
        public int limit;
        public int code;
        public int flags;
        public int mode;
    }
}
