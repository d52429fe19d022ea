package o;

import android.net.Uri;

import javax.annotation.Nullable;

/**
 * Each with method returns a new builder and leaves this one unchanged.
 */
public final class ConfigBuilder
{
    @Nullable
    final AnnotationOverride callback;
    final boolean directBootAware;
    final boolean experimental;
    final boolean multiProcess;

    final String namespace;
    final String prefix;
    final boolean skipGservices;
    final String suffix;
    final Uri uri;

    public ConfigBuilder(Uri paramUri)
    {
        this(null, paramUri, "", "", false, false, false, false, null);
    }

    /**
     * Only uri, skipGservices and directBootAware come from the arguments. The other fields always
     * get the fixed values set below.
     */
    private ConfigBuilder(String namespace, Uri paramUri, String prefix, String suffix, boolean skipGservices,
                      boolean multiProcess, boolean directBootAware, boolean experimental, @Nullable AnnotationOverride annotationOverride)
    {
        this.namespace = null;
        uri = paramUri;
        this.prefix = "";
        this.suffix = "";
        this.skipGservices = skipGservices;
        this.multiProcess = false;
        this.directBootAware = directBootAware;
        this.experimental = false;
        this.callback = null;
    }

    public final Flag booleanFlag(String name, boolean def)
    {
        return new BooleanFlag(this, name, def, true);
    }

    public final Flag doubleFlag(String name, double def)
    {
        return new DoubleFlag(this, name, def, true);
    }

    public final Flag longFlag(String name, long def)
    {
        return new LongFlag(this, name, def, true);
    }
    public final Flag stringFlag(String name, String def)
    {
        return new StringFlag(this, name, def, true);
    }

    public final ConfigBuilder withDirectBootAware()
    {
        // This carries skipGservices over, so it can be chained with withSkipGservices in either
        // order.
        return new ConfigBuilder(null, uri, prefix, suffix, skipGservices, false, true, false, null);
    }

    /**
     * Skipping GServices cannot be combined with a non-empty prefix.
     */
    public final ConfigBuilder withSkipGservices()
    {
        if (!prefix.isEmpty())
            throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
        // This carries directBootAware over from this builder.
        return new ConfigBuilder(null, uri, prefix, suffix, true, false, directBootAware, false, null);
    }
}
