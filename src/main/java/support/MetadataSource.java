package support;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Immutable set of values with extra string metadata; instances are made through {@link Builder}.
 */
public abstract class MetadataSource {

    /** Transport name; never null. */
    public abstract String getTransportName();

    public abstract Payload getPayload();

    public abstract Integer getCode();

    public abstract long getTimeMillis();

    /** Read-only view of the extra metadata. */
    public final Map<String, String> getMetadata(){
        // The view wraps the live map rather than copying it, so later changes to the underlying
        // map are visible through it.
        return Collections.unmodifiableMap(getMutableMetadata());
    }

    protected abstract Map<String, String> getMutableMetadata();

    /** Returns target value for {@code key} as an int, returns 0 if {@code key} is not present in {@link MetadataSource}*/
    public final int getInt(final String key){
        // An absent key gives 0. A present value that is not a decimal int makes Integer.valueOf
        // throw NumberFormatException.
        String s = getMutableMetadata().get(key);
        return s == null ? 0 : Integer.valueOf(s);
    }

    /** Returns target value for {@code key} as a long, returns 0 if {@code key} is not present in {@link MetadataSource}*/
    public final long getLong(final String key) {
        // An absent key gives 0L. A stored "12x" throws NumberFormatException rather than falling
        // back to 0.
        String s = getMutableMetadata().get(key);
        return s == null ? 0L : Long.valueOf(s);
    }

    /** Returns target value for {@code key}, returns an empty string if {@code key} is not present in {@link MetadataSource}*/
    public final String getString(final String key) {
        // An absent key and a stored empty string both return "", so callers cannot tell them
        // apart.
        String s = getMutableMetadata().get(key);
        return s == null ? "" : s;
    }

    public abstract long getElapsedMillis();

    /** Returns a builder prefilled with the values of this object, with a copy of its metadata. */
    public final Builder toBuilder() {
        MetadataSourceImpl.Builder builder = new MetadataSourceImpl.Builder();
        // The field is assigned directly rather than through setTransportName, so the null check
        // is done here instead.
        String transportName = getTransportName();
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        builder.transportName = transportName;
        // The metadata is copied into a new HashMap, so entries added on the builder never reach
        // this instance.
        return builder.setCode(getCode())
                .setPayload(getPayload())
                .setElapsedMillis(getElapsedMillis())
                .setTimeMillis(getTimeMillis())
                .setMetadata(new HashMap<>(getMutableMetadata()));
    }

    /**
     * Builder for {@link MetadataSource}.
     */
    public static abstract class Builder {

        /**
         * The map that every addMetadata overload writes into.
         */
        protected abstract Map<String, String> getMutableMetadata();

        /**
         * @param transportName
         * Transport Name.
         * @return
         * This {@code Builder} object.
         */
        public abstract Builder setTransportName(String transportName);

        /**
         * @return
         * This {@code Builder} object.
         */
        public abstract Builder setPayload(Payload payload);

        /**
         * @return
         * This {@code Builder} object.
         */
        public abstract Builder setCode(Integer code);

        /**
         * @return
         * This {@code Builder} object.
         */
        public abstract Builder setElapsedMillis(long elapsedMillis);

        /**
         * @return
         * This {@code Builder} object.
         */
        public abstract Builder setTimeMillis(long timeMillis);

        /**
         * @param extras
         * Extra metadata information.
         * @return
         * This {@code Builder} object.
         */
        protected abstract Builder setMetadata(Map<String, String> extras);

        /**
         * Adds a {@link Map.Entry} to {@link MetadataSource}. Calling this repeatedly with the same key will
         * overwrite previously added values.
         *
         * @return this {@link MetadataSource.Builder}
         */
        public final Builder addMetadata(final String key, final String value){
            getMutableMetadata().put(key,value);
            return this;
        }

        /**
         * Adds a {@link Map.Entry} to {@link MetadataSource}. Calling this repeatedly with the same key will
         * overwrite previously added values.
         *
         * @return this {@link MetadataSource.Builder}
         */
        public final Builder addMetadata(final String key, final long value){
            // The value is stored as a decimal string for getLong to parse back, for example 42L
            // becomes "42".
            getMutableMetadata().put(key,String.valueOf(value));
            return this;
        }

        /**
         * Adds a {@link Map.Entry} to {@link MetadataSource}. Calling this repeatedly with the same key will
         * overwrite previously added values.
         *
         * @return this {@link MetadataSource.Builder}
         */
        public final Builder addMetadata(final String key, final int value){
            // The value is stored as a decimal string, so getInt or getLong can read it back, for
            // example -7 becomes "-7".
            getMutableMetadata().put(key,String.valueOf(value));
            return this;
        }

        /**
         * @return a {@link MetadataSource} object
         */
        public abstract MetadataSource build();

    }

}
