/*
 * Builder over an EntryCollection held in instance, starting from
 * EntryCollection.DEFAULT_INSTANCE. Reads delegate straight to instance, with lists wrapped in
 * unmodifiable views so callers cannot change them through the builder; both mutators call
 * copyOnWrite before touching instance.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class EntryCollectionBuilder extends LiteMessageBuilder {
    public final List getValueList() {
        return Collections.unmodifiableList(((EntryCollection) this.instance).getValueList());
    }

    public final EntryCollectionBuilder clearEntries() {
        copyOnWrite();
        EntryCollection.access$2000((EntryCollection) this.instance);
        return this;
    }

    public final String getName() {
        return ((EntryCollection) this.instance).getName();
    }

    public final List getEntryList() {
        return Collections.unmodifiableList(((EntryCollection) this.instance).getEntryList());
    }

    public final CollectionEntry getEntry(int i) {
        return ((EntryCollection) this.instance).getEntry(i);
    }

    public final EntryCollectionBuilder setEntry(int i, CollectionEntryBuilder builder) {
        copyOnWrite();
        EntryCollection.access$1900((EntryCollection) this.instance, i, (CollectionEntry) builder.build());
        return this;
    }

    public final int getEntryCount() {
        return ((EntryCollection) this.instance).getEntryCount();
    }

    private EntryCollectionBuilder() {
        super(EntryCollection.DEFAULT_INSTANCE);
    }

    /**
     * The marker is not used; unlike the private no-argument constructor, this one can be called
     * from elsewhere in the package.
     */
    EntryCollectionBuilder(AccessorMarker marker) {
        super(EntryCollection.DEFAULT_INSTANCE);
    }
}
