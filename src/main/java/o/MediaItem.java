/*
 * Message holding two PathMessage fields, a boolean and an int, with a bitmask recording which
 * fields were set. A single default instance is built in the static block and registered with
 * GeneratedMessage. The dynamicMethod switch hands the runtime a marker byte, message info, new
 * instances, a builder or that default instance. Static setters store a value and set its presence
 * bit, while the path getters substitute a default for unset fields.
 */
package o;

public final class MediaItem extends GeneratedMessage {
    static final MediaItem defaultInstance;

    PathMessage primaryPath;
    /**
     * Bits: 1 is version, 2 is primaryPath, 4 is secondaryPath and 8 is flagEnabled.
     */
    int presenceBits;
    PathMessage secondaryPath;
    boolean flagEnabled;
    int version;

    @Override
    protected final Object dynamicMethod(int i, Object arg1, Object arg2) {
        // The selector is shifted down by one, so i=4 reaches case 3 and returns a fresh
        // MediaItem, while i=2 or any value outside 1 to 6 falls through to default and returns
        // null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", ""};
                return GeneratedMessage.newMessageInfo(
                        defaultInstance,
                        "",
                        objArr);
            case 3:
                return new MediaItem();
            case 4:
                return new Builder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    private MediaItem() {
    }

    static {
        MediaItem instance = new MediaItem();
        defaultInstance = instance;
        GeneratedMessage.registerDefaultInstance(MediaItem.class, instance);
    }

    public final int getVersion() {
        return (int) this.version;
    }

    public final PathMessage getPrimaryPath() {
        PathMessage primaryPath = this.primaryPath;
        if (primaryPath == null) {
            // An unset path reads as PathMessage's default instance rather than null.
            return PathMessage.getDefaultInstance();
        } else {
            return primaryPath;
        }
    }

    public final PathMessage getSecondaryPath() {
        PathMessage secondaryPath = this.secondaryPath;
        if (secondaryPath == null) {
            return PathMessage.getDefaultInstance();
        } else {
            return secondaryPath;
        }
    }

    public final boolean isFlagEnabled() {
        return this.flagEnabled;
    }

    public final boolean hasVersion() {
        return (this.presenceBits & 1) != 0;
    }

    public final boolean hasSecondaryPath() {
        return (this.presenceBits & 4) != 0;
    }

    public final boolean hasFlagEnabled() {
        return (this.presenceBits & 8) != 0;
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.newBuilderForType();
    }

    static void setPrimaryPath(MediaItem message, PathMessage primaryPath) {
        // Rejects null values
        primaryPath.getClass();
        message.primaryPath = primaryPath;
        message.presenceBits |= 2;
    }

    static void setFlagEnabled(MediaItem message, boolean flagEnabled) {
        message.presenceBits |= 8;
        message.flagEnabled = flagEnabled;
    }

    static void setSecondaryPath(MediaItem message, PathMessage secondaryPath) {
        message.secondaryPath = secondaryPath;
        // Presence bits are only ever ORed in here, so a has-check stays true after the first set.
        message.presenceBits |= 4;
    }

    static void setVersion(MediaItem message, int version) {
        message.presenceBits |= 1;
        message.version = version;
    }
}
