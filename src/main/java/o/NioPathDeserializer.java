/*
 * Keeps four lists in one shared INSTANCE, which is registered with hasProperty when the class
 * loads: ratings and tags of type _findStdTypeDesc, and titles and covers of type
 * constructPropertyCollector. Static helpers take an instance and edit its lists. Add and remove
 * first run a check-and-replace step on the target list, while clear swaps in a fresh list.
 * Getters read sizes, cast single elements or hand out the stored list references.
 */
package o;

import java.util.List;

public final class NioPathDeserializer extends hasProperty {
    static final NioPathDeserializer INSTANCE;
    /**
     * These fields are non-final because the clear and copy steps reassign them, so a List taken
     * earlier from a getter may no longer be the one stored here.
     */
    _findStdTypeDesc ratings;
    _findStdTypeDesc tags;
    constructPropertyCollector titles;
    constructPropertyCollector covers;

    static {
        // Built and registered once during class initialization; IconCompatParcelizer and the
        // final static accessor both work from this object.
        NioPathDeserializer nioPathDeserializer = new NioPathDeserializer();
        INSTANCE = nioPathDeserializer;
        hasProperty.RemoteActionCompatParcelizer(NioPathDeserializer.class, nioPathDeserializer);
    }

    /**
     * Starts ratings and tags from removeOnNewIntentListener and titles and covers from
     * removeOnTrimMemoryListener; the clear helpers call exactly these factories, so a cleared
     * list is built the same way as a new one.
     */
    private NioPathDeserializer() {
        this.ratings = removeOnNewIntentListener();
        this.tags = removeOnNewIntentListener();
        this.titles = removeOnTrimMemoryListener();
        this.covers = removeOnTrimMemoryListener();
    }

    /**
     * This does not return INSTANCE itself: it casts whatever ComponentActivity5 returns on
     * INSTANCE to Java7SupportImpl, so any other result type throws ClassCastException.
     */
    public static Java7SupportImpl IconCompatParcelizer() {
        return (Java7SupportImpl) INSTANCE.ComponentActivity5();
    }

    /**
     * Reassigns the field instead of clearing in place, so a List obtained earlier from
     * RatingCompat keeps its old contents.
     */
    static void clearRatings(NioPathDeserializer nioPathDeserializer) {
        nioPathDeserializer.ratings = removeOnNewIntentListener();
    }

    /**
     * The check-and-replace step runs before the append, so the elements land in the list that
     * step left in covers rather than in one it replaced.
     */
    static void addAllCovers(NioPathDeserializer nioPathDeserializer, Iterable iterable) {
        nioPathDeserializer.MediaSessionCompatResultReceiverWrapper();
        AnnotatedMember.IconCompatParcelizer(iterable, nioPathDeserializer.covers);
    }

    static void clearTags(NioPathDeserializer nioPathDeserializer) {
        nioPathDeserializer.tags = removeOnNewIntentListener();
    }

    // Replaces the titles list with a mutable copy if it is not mutable yet.
    final void MediaSessionCompatQueueItem() {
        constructPropertyCollector constructpropertycollector = this.titles;
        if (constructpropertycollector.IconCompatParcelizer()) {
            return;
        }
        this.titles = hasProperty.IconCompatParcelizer(constructpropertycollector);
    }

    // Replaces the covers list with a mutable copy if it is not mutable yet.
    final void MediaSessionCompatResultReceiverWrapper() {
        constructPropertyCollector constructpropertycollector = this.covers;
        if (constructpropertycollector.IconCompatParcelizer()) {
            return;
        }
        this.covers = hasProperty.IconCompatParcelizer(constructpropertycollector);
    }

    static void clearCovers(NioPathDeserializer nioPathDeserializer) {
        nioPathDeserializer.covers = removeOnTrimMemoryListener();
    }

    static void addAllTitles(NioPathDeserializer nioPathDeserializer, Iterable iterable) {
        nioPathDeserializer.MediaSessionCompatQueueItem();
        AnnotatedMember.IconCompatParcelizer(iterable, nioPathDeserializer.titles);
    }

    static void clearTitles(NioPathDeserializer nioPathDeserializer) {
        nioPathDeserializer.titles = removeOnTrimMemoryListener();
    }

    /**
     * Index i must be valid for titles; the check-and-replace step runs first, so the removal hits
     * the list stored after any replacement.
     */
    static void removeTitles(NioPathDeserializer nioPathDeserializer, int i) {
        nioPathDeserializer.MediaSessionCompatQueueItem();
        nioPathDeserializer.titles.remove(i);
    }

    /**
     * Same check-and-replace as the titles and covers helpers, written inline with
     * hasProperty.MediaBrowserCompatCustomActionResultReceiver, the variant used for the
     * _findStdTypeDesc lists.
     */
    static void addAllTags(NioPathDeserializer nioPathDeserializer, Iterable iterable) {
        _findStdTypeDesc findstdtypedesc = nioPathDeserializer.tags;
        if (!findstdtypedesc.IconCompatParcelizer()) {
            nioPathDeserializer.tags = hasProperty.MediaBrowserCompatCustomActionResultReceiver(findstdtypedesc);
        }
        AnnotatedMember.IconCompatParcelizer(iterable, nioPathDeserializer.tags);
    }

    static void removeCovers(NioPathDeserializer nioPathDeserializer, int i) {
        nioPathDeserializer.MediaSessionCompatResultReceiverWrapper();
        nioPathDeserializer.covers.remove(i);
    }

    static void addAllRatings(NioPathDeserializer nioPathDeserializer, Iterable iterable) {
        _findStdTypeDesc findstdtypedesc = nioPathDeserializer.ratings;
        if (!findstdtypedesc.IconCompatParcelizer()) {
            nioPathDeserializer.ratings = hasProperty.MediaBrowserCompatCustomActionResultReceiver(findstdtypedesc);
        }
        AnnotatedMember.IconCompatParcelizer(iterable, nioPathDeserializer.ratings);
    }

    /**
     * Casts the element at i of titles to InvalidNullException; an element of any other type
     * throws ClassCastException.
     */
    public final InvalidNullException MediaBrowserCompatCustomActionResultReceiver(int i) {
        return (InvalidNullException) this.titles.get(i);
    }

    public final int MediaBrowserCompatItemReceiver() {
        return this.covers.size();
    }

    public final int MediaBrowserCompatSearchResultReceiver() {
        return this.ratings.size();
    }

    public final int RemoteActionCompatParcelizer() {
        return this.tags.size();
    }

    /**
     * Dispatches on i - 1. i = 1 gives byte 1. i = 3 passes INSTANCE and an array naming
     * InvalidNullException and OptionalHandlerFactory to IconCompatParcelizer. i = 4 builds a new
     * instance, i = 5 a Java7SupportImpl, and i = 6 returns INSTANCE. i = 2 and any other value
     * give null. For example, i = 4 becomes case 3 and yields a fresh NioPathDeserializer.
     */
    @Override // o.hasProperty
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = {"", "", "", InvalidNullException.class, "", OptionalHandlerFactory.class};
                return IconCompatParcelizer(INSTANCE, "", objArr);
            case 3:
                return new NioPathDeserializer();
            case 4:
                return new Java7SupportImpl(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Casts the element at i of covers to OptionalHandlerFactory, mirroring the titles accessor
     * above.
     */
    public final OptionalHandlerFactory RemoteActionCompatParcelizer(int i) {
        return (OptionalHandlerFactory) this.covers.get(i);
    }

    public final int read() {
        return this.titles.size();
    }

    /**
     * These four getters return the stored list itself, so edits through them change this object
     * until a clear or copy step swaps the field out.
     */
    public final List RatingCompat() {
        return this.ratings;
    }

    public final List MediaMetadataCompat() {
        return this.covers;
    }

    public final List MediaBrowserCompatMediaItem() {
        return this.tags;
    }

    public final List MediaDescriptionCompat() {
        return this.titles;
    }

    public static NioPathDeserializer MediaBrowserCompatCustomActionResultReceiver() {
        return INSTANCE;
    }
}
