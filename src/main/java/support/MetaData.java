/*
 * Abstract record of count, offset, name, size, timestamp, data and settings, assembled by
 * chaining Builder setters and then calling build.
 */
package support;

public abstract class MetaData {

    /**
     * Boxed, so unlike the long fields it can be null.
     */
    public abstract Integer getCount();

    public abstract long getOffset();

    public abstract String getName();

    public abstract long getSize();

    public abstract long getTimestamp();

    public abstract byte[] getData();

    public abstract Settings getSettings();

    public abstract static class Builder {
        /**
         * Each setter returns the Builder so calls can be chained before build.
         */
        public abstract Builder setCount(Integer count);

        public abstract Builder setOffset(long offset);

        public abstract Builder setName(String name);

        public abstract Builder setSize(long size);

        public abstract Builder setTimestamp(long timestamp);

        public abstract Builder setData(byte[] data);

        public abstract Builder setSettings(Settings settings);

        public abstract MetaData build();
    }
}
