/*
 * A deserializeWith step tied to one key in the map that the _createDeserializer2 returns from
 * MediaBrowserCompatSearchResultReceiver(). read consumes the findTreeNodeDeserializer entry for
 * that key, while the other two overrides only look it up, so once read has run they report false
 * and null for the same key.
 */
package o;

public final class NullValueProvider extends deserializeWith {
    public final DataFormatReadersAccessorForReader.write key;

    public NullValueProvider(DataFormatReadersAccessorForReader.write key, setReference reference) {
        super(4, reference);
        this.key = key;
    }

    @Override
    public final void read(_createDeserializer2 deserializer) {
        // Removing rather than getting makes the entry single-use; with no entry, the inherited
        // RemoteActionCompatParcelizer receives write(false) instead.
        findTreeNodeDeserializer entry = (findTreeNodeDeserializer) deserializer.MediaBrowserCompatSearchResultReceiver().remove(this.key);
        if (entry != null) {
            entry.read.IconCompatParcelizer(deserializer.MediaBrowserCompatItemReceiver(), this.RemoteActionCompatParcelizer);
            entry.RemoteActionCompatParcelizer.write();
            return;
        }
        this.RemoteActionCompatParcelizer.write(false);
    }

    @Override
    public final boolean RemoteActionCompatParcelizer(_createDeserializer2 deserializer) {
        findTreeNodeDeserializer entry = (findTreeNodeDeserializer) deserializer.MediaBrowserCompatSearchResultReceiver().get(this.key);
        return entry != null && entry.RemoteActionCompatParcelizer.IconCompatParcelizer();
    }

    @Override
    public final constructSetterlessProperty[] MediaBrowserCompatCustomActionResultReceiver(_createDeserializer2 deserializer) {
        findTreeNodeDeserializer entry = (findTreeNodeDeserializer) deserializer.MediaBrowserCompatSearchResultReceiver().get(this.key);
        return entry == null ? null : entry.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer();
    }

    /**
     * Does nothing for this step.
     */
    @Override
    public final void write(createReadableObjectId id, boolean z) {
    }
}
