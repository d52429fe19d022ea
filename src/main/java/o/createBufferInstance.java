/*
 * Builder-style wrapper around a UUIDDeserializer held in the inherited field
 * MediaBrowserCompatCustomActionResultReceiver, which both constructors start from
 * UUIDDeserializer.DEFAULT_INSTANCE. The getters cast that field and forward to the wrapped
 * instance. The single setter prepares the instance, writes through access$1900 and returns this.
 */
package o;

public final class createBufferInstance extends BasicBeanDescription {
    /**
     * Being private, this constructor leaves the package-private one below as the only way for
     * other classes in package o to create an instance.
     */
    private createBufferInstance() {
        super(UUIDDeserializer.DEFAULT_INSTANCE);
    }

    public final boolean IconCompatParcelizer() {
        return ((UUIDDeserializer) MediaBrowserCompatCustomActionResultReceiver).MediaBrowserCompatCustomActionResultReceiver();
    }

    /**
     * Returning this lets setter calls be chained on one builder.
     */
    public final createBufferInstance MediaBrowserCompatCustomActionResultReceiver(String str) {
        // make the wrapped instance writable before changing it
        addOnTrimMemoryListener();
        UUIDDeserializer.access$1900((UUIDDeserializer) MediaBrowserCompatCustomActionResultReceiver, str);
        return this;
    }

    public final boolean MediaBrowserCompatCustomActionResultReceiver() {
        return ((UUIDDeserializer) MediaBrowserCompatCustomActionResultReceiver).write();
    }

    public final boolean MediaBrowserCompatSearchResultReceiver() {
        return ((UUIDDeserializer) MediaBrowserCompatCustomActionResultReceiver).MediaDescriptionCompat();
    }

    public final boolean MediaDescriptionCompat() {
        return ((UUIDDeserializer) MediaBrowserCompatCustomActionResultReceiver).MediaBrowserCompatItemReceiver();
    }

    public final boolean RemoteActionCompatParcelizer() {
        return ((UUIDDeserializer) MediaBrowserCompatCustomActionResultReceiver).MediaMetadataCompat();
    }

    public final int read() {
        return ((UUIDDeserializer) MediaBrowserCompatCustomActionResultReceiver).RemoteActionCompatParcelizer();
    }

    public final String write() {
        return ((UUIDDeserializer) MediaBrowserCompatCustomActionResultReceiver).read();
    }

    /**
     * The StringCollectionDeserializer argument is never read, so this acts exactly like the
     * private constructor.
     */
    createBufferInstance(StringCollectionDeserializer stringCollectionDeserializer) {
        super(UUIDDeserializer.DEFAULT_INSTANCE);
    }
}
