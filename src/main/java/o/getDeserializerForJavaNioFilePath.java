/*
 * Wraps a Java7HandlersImpl instance, held in the inherited field
 * MediaBrowserCompatCustomActionResultReceiver, and offers chained setters and plain getters over
 * it. Each setter that returns this first calls addOnTrimMemoryListener(), then hands its argument
 * to a static access$ method of Java7HandlersImpl, so calls can be chained. Getters skip that call
 * and read straight from the held instance, and list results come back as unmodifiable views.
 * Overloads that share a name reach different access$ methods, so only the name and the argument
 * type together tell which value changes.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class getDeserializerForJavaNioFilePath extends BasicBeanDescription {
    /**
     * Both constructors give the superclass Java7HandlersImpl.zzd, so every instance starts from
     * that same value before any setter runs.
     */
    private getDeserializerForJavaNioFilePath() {
        super(Java7HandlersImpl.zzd);
    }

    /**
     * Getters like this one read the held instance directly and skip addOnTrimMemoryListener().
     * Each call casts the inherited field to Java7HandlersImpl, which throws ClassCastException if
     * the field holds another type.
     */
    public final int IconCompatParcelizer() {
        return ((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver).onActivityResult();
    }

    public final getDeserializerForJavaNioFilePath IconCompatParcelizer(int i) {
        // addOnTrimMemoryListener() runs before the access$ call in every setter here, so keep
        // that order when adding a setter. The access$ call then works on whatever instance the
        // field holds after it.
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$2800((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, i);
        return this;
    }

    /**
     * Java picks this overload for a long argument: IconCompatParcelizer(7L) stores through
     * access$11700, while IconCompatParcelizer(7) goes to access$2800 above.
     */
    public final getDeserializerForJavaNioFilePath IconCompatParcelizer(long l) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$11700((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, l);
        return this;
    }

    /**
     * The Iterable is passed on unchanged, and access$5200 decides whether its elements are
     * copied, appended or replace earlier ones.
     */
    public final getDeserializerForJavaNioFilePath IconCompatParcelizer(Iterable iterable) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$5200((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, iterable);
        return this;
    }

    public final getDeserializerForJavaNioFilePath IconCompatParcelizer(String s) {
        addOnTrimMemoryListener();
        // A null s is passed through to access$4600 without any check here.
        Java7HandlersImpl.access$4600((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, s);
        return this;
    }

    public final getDeserializerForJavaNioFilePath IconCompatParcelizer(IgnoredPropertyException e) {
        // The exception is not stored itself; the result of its
        // addOnMultiWindowModeChangedListener() is cast to InvalidDefinitionException. A null e
        // throws NullPointerException after addOnTrimMemoryListener() has already run, and a
        // result of another type throws ClassCastException.
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$6100((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver,
                (InvalidDefinitionException) e.addOnMultiWindowModeChangedListener());
        return this;
    }

    public final getDeserializerForJavaNioFilePath IconCompatParcelizer(boolean z) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$8400((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, z);
        return this;
    }

    public final List MediaBrowserCompatCustomActionResultReceiver() {
        // Collections.unmodifiableList gives a read-only view: add, remove or set on it throw
        // UnsupportedOperationException, while later changes to the list behind it stay visible.
        return Collections.unmodifiableList(((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver)
                .ParcelableVolumeInfo());
    }

    public final getDeserializerForJavaNioFilePath MediaBrowserCompatCustomActionResultReceiver(int i) {
        addOnTrimMemoryListener();
        // The argument is ignored; the stored value is always 1.
        Java7HandlersImpl.access$8000((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, 1);
        return this;
    }

    public final getDeserializerForJavaNioFilePath MediaBrowserCompatCustomActionResultReceiver(int i,
            Annotated annotated) {
        addOnTrimMemoryListener();
        // Unlike the one-argument overloads, this passes an index i along with the value, so it
        // targets one position. Any limit on the range of i is left to access$5100.
        Java7HandlersImpl.access$5100((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, i, annotated);
        return this;
    }

    public final getDeserializerForJavaNioFilePath MediaBrowserCompatCustomActionResultReceiver(int i,
            IgnoredPropertyException e) {
        addOnTrimMemoryListener();
        // Uses the same conversion as IconCompatParcelizer(IgnoredPropertyException), but adds the
        // index i and goes through access$5500, so the indexed and unindexed overloads reach
        // different methods. A null e fails the same way.
        Java7HandlersImpl.access$5500((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, i,
                (InvalidDefinitionException) e.addOnMultiWindowModeChangedListener());
        return this;
    }

    public final getDeserializerForJavaNioFilePath MediaBrowserCompatCustomActionResultReceiver(long l) {
        addOnTrimMemoryListener();
        // MediaBrowserCompatCustomActionResultReceiver(5L) stores 5 through access$9000, while an
        // int argument such as 5 picks the overload above instead.
        Java7HandlersImpl.access$9000((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, l);
        return this;
    }

    public final getDeserializerForJavaNioFilePath MediaBrowserCompatCustomActionResultReceiver(Iterable iterable) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$2400((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, iterable);
        return this;
    }

    public final getDeserializerForJavaNioFilePath MediaBrowserCompatCustomActionResultReceiver(String s) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$5400((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, s);
        return this;
    }

    public final getDeserializerForJavaNioFilePath MediaBrowserCompatCustomActionResultReceiver(Java7Handlers handlers) {
        addOnTrimMemoryListener();
        // Converts the handlers through addOnMultiWindowModeChangedListener() and casts the result
        // to findTransient. A result of another type throws ClassCastException before access$6200
        // is reached.
        Java7HandlersImpl.access$6200((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver,
                (findTransient) handlers.addOnMultiWindowModeChangedListener());
        return this;
    }

    public final long MediaBrowserCompatItemReceiver() {
        // Reads the long from onRetainCustomNonConfigurationInstance() of the held instance; it
        // changes no state and does not call addOnTrimMemoryListener().
        return ((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver)
                .onRetainCustomNonConfigurationInstance();
    }

    public final Annotated MediaBrowserCompatItemReceiver(int i) {
        // Calls write(int) on the held instance and returns the Annotated it yields for index i,
        // so that name reads here rather than stores.
        return ((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver).write(i);
    }

    public final getDeserializerForJavaNioFilePath MediaBrowserCompatItemReceiver(long l) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$7300((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, l);
        return this;
    }

    public final getDeserializerForJavaNioFilePath MediaBrowserCompatItemReceiver(String s) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$4900((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, s);
        return this;
    }

    public final List MediaBrowserCompatMediaItem() {
        // Another read-only view, this time over PlaybackStateCompatCustomAction() of the held
        // instance, and the same view rules as the list getter above apply.
        return Collections.unmodifiableList(((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver)
                .PlaybackStateCompatCustomAction());
    }

    public final getDeserializerForJavaNioFilePath MediaBrowserCompatMediaItem(int i) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$12100((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, i);
        return this;
    }

    public final getDeserializerForJavaNioFilePath MediaBrowserCompatMediaItem(long l) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$7100((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, l);
        return this;
    }

    public final getDeserializerForJavaNioFilePath MediaBrowserCompatMediaItem(String s) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$11300((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, s);
        return this;
    }

    public final InvalidDefinitionException MediaBrowserCompatSearchResultReceiver(int i) {
        // No pre-mutation call here: the index i goes straight to read(int) on the held instance,
        // which decides what an out-of-range i does.
        return ((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver).read(i);
    }

    public final getDeserializerForJavaNioFilePath MediaBrowserCompatSearchResultReceiver() {
        addOnTrimMemoryListener();
        // No-argument setters like this one pass only the held instance to their access$ method,
        // so the change they make depends on nothing the caller supplies.
        Java7HandlersImpl.access$9100((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver);
        return this;
    }

    public final getDeserializerForJavaNioFilePath MediaBrowserCompatSearchResultReceiver(long l) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$7500((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, l);
        return this;
    }

    public final getDeserializerForJavaNioFilePath MediaBrowserCompatSearchResultReceiver(String s) {
        addOnTrimMemoryListener();
        Java7HandlersImpl impl = (Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver;
        int value = Java7HandlersImpl.zza;
        // Throws a NullPointerException instead of storing the value.
        throw null;
    }

    public final getDeserializerForJavaNioFilePath MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$8600((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver);
        return this;
    }

    public final getDeserializerForJavaNioFilePath MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(String s) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$3700((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, s);
        return this;
    }

    public final long MediaDescriptionCompat() {
        // Shares its name with the setters below but only reads, returning the long from
        // onNewIntent() of the held instance.
        return ((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver).onNewIntent();
    }

    public final getDeserializerForJavaNioFilePath MediaDescriptionCompat(long l) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$6900((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, l);
        return this;
    }

    public final getDeserializerForJavaNioFilePath MediaDescriptionCompat(String s) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$2900((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, s);
        return this;
    }

    public final int MediaMetadataCompat() {
        // This int getter reads onCreate() of the held instance, while the same name with an int,
        // long or String argument is a setter.
        return ((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver).onCreate();
    }

    public final getDeserializerForJavaNioFilePath MediaMetadataCompat(int i) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$6400((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, i);
        return this;
    }

    public final getDeserializerForJavaNioFilePath MediaMetadataCompat(long l) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$11200((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, l);
        return this;
    }

    public final getDeserializerForJavaNioFilePath MediaMetadataCompat(String s) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$3400((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, s);
        return this;
    }

    public final getDeserializerForJavaNioFilePath MediaSessionCompatQueueItem() {
        // Another no-argument setter, this one through access$12200; the String overload of the
        // same name goes through access$2200 instead.
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$12200((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver);
        return this;
    }

    public final getDeserializerForJavaNioFilePath MediaSessionCompatQueueItem(String s) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$2200((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, s);
        return this;
    }

    public final getDeserializerForJavaNioFilePath MediaSessionCompatResultReceiverWrapper() {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$3300((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver);
        return this;
    }

    public final getDeserializerForJavaNioFilePath MediaSessionCompatResultReceiverWrapper(long l) {
        addOnTrimMemoryListener();
        // The argument is ignored; a fixed value is stored.
        Java7HandlersImpl.access$11000((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, 74029L);
        return this;
    }

    public final getDeserializerForJavaNioFilePath MediaSessionCompatResultReceiverWrapper(String s) {
        addOnTrimMemoryListener();
        // The argument is ignored; a fixed value is stored.
        Java7HandlersImpl.access$6700((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, "android");
        return this;
    }

    public final getDeserializerForJavaNioFilePath MediaSessionCompatToken() {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$6500((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver);
        return this;
    }

    public final getDeserializerForJavaNioFilePath MediaSessionCompatToken(String s) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$3900((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, s);
        return this;
    }

    /**
     * On this class ParcelableVolumeInfo() is a no-argument setter through access$7000, while the
     * held instance's method of that name supplies the list that
     * MediaBrowserCompatCustomActionResultReceiver() wraps.
     */
    public final getDeserializerForJavaNioFilePath ParcelableVolumeInfo() {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$7000((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver);
        return this;
    }

    public final getDeserializerForJavaNioFilePath PlaybackStateCompat() {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$10400((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver);
        return this;
    }

    public final getDeserializerForJavaNioFilePath PlaybackStateCompat(String s) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$4300((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, s);
        return this;
    }

    /**
     * Here PlaybackStateCompatCustomAction() is a no-argument setter through access$6800, while
     * the held instance's method of that name feeds the list returned by
     * MediaBrowserCompatMediaItem().
     */
    public final getDeserializerForJavaNioFilePath PlaybackStateCompatCustomAction() {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$6800((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver);
        return this;
    }

    public final getDeserializerForJavaNioFilePath RatingCompat() {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$3800((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver);
        return this;
    }

    public final getDeserializerForJavaNioFilePath RatingCompat(String s) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$8800((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, s);
        return this;
    }

    public final String RemoteActionCompatParcelizer() {
        // Returns the String from removeOnConfigurationChangedListener() on the held instance,
        // while the same name with an argument is a setter that returns this.
        return ((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver).removeOnConfigurationChangedListener();
    }

    /**
     * RemoteActionCompatParcelizer(2) reaches access$8100 and RemoteActionCompatParcelizer(2L)
     * reaches access$11500. An Iterable, String or Annotated argument each picks yet another
     * access$ method.
     */
    public final getDeserializerForJavaNioFilePath RemoteActionCompatParcelizer(int i) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$8100((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, i);
        return this;
    }

    public final getDeserializerForJavaNioFilePath RemoteActionCompatParcelizer(long l) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$11500((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, l);
        return this;
    }

    public final getDeserializerForJavaNioFilePath RemoteActionCompatParcelizer(Iterable iterable) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$2000((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, iterable);
        return this;
    }

    public final getDeserializerForJavaNioFilePath RemoteActionCompatParcelizer(String s) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$4800((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, s);
        return this;
    }

    public final getDeserializerForJavaNioFilePath RemoteActionCompatParcelizer(Annotated annotated) {
        addOnTrimMemoryListener();
        // Stores through access$2700, the same method that read(hasSuperClassStartingWith) uses,
        // so both overloads feed one target in the held instance.
        Java7HandlersImpl.access$2700((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, annotated);
        return this;
    }

    public final getDeserializerForJavaNioFilePath access001() {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$10600((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver);
        return this;
    }

    public final getDeserializerForJavaNioFilePath access001(String s) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$4400((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, s);
        return this;
    }

    public final getDeserializerForJavaNioFilePath addContentView() {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$7900((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver);
        return this;
    }

    public final getDeserializerForJavaNioFilePath addMenuProvider() {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$7700((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver);
        return this;
    }

    public final getDeserializerForJavaNioFilePath initViewTreeOwners() {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$6600((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver);
        return this;
    }

    public final String read() {
        // read() with no argument is a getter that returns the String from
        // MediaBrowserCompatMediaItem(), while every read overload with an argument is a setter
        // that returns this. The return type, not the name, tells the direction.
        return ((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver).MediaBrowserCompatMediaItem();
    }

    public final getDeserializerForJavaNioFilePath read(int i) {
        addOnTrimMemoryListener();
        // read(3) picks this int overload and access$8900, while read(3L) picks read(long) and
        // access$7200, so the type of the literal decides which value changes.
        Java7HandlersImpl.access$8900((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, i);
        return this;
    }

    public final getDeserializerForJavaNioFilePath read(long l) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$7200((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, l);
        return this;
    }

    public final getDeserializerForJavaNioFilePath read(Iterable iterable) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$5300((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, iterable);
        return this;
    }

    public final getDeserializerForJavaNioFilePath read(String s) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$2600((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, s);
        return this;
    }

    public final getDeserializerForJavaNioFilePath read(hasSuperClassStartingWith with) {
        addOnTrimMemoryListener();
        // Casts the converted value to Annotated and then stores it as
        // RemoteActionCompatParcelizer(Annotated) does. A non-Annotated result throws
        // ClassCastException and a null argument throws NullPointerException, both after
        // addOnTrimMemoryListener() has run.
        Java7HandlersImpl.access$2700((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver,
                (Annotated) with.addOnMultiWindowModeChangedListener());
        return this;
    }

    public final String write() {
        // Like read(), the no-argument write() is a getter, here returning the String from
        // MediaMetadataCompat() of the held instance.
        return ((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver).MediaMetadataCompat();
    }

    public final getDeserializerForJavaNioFilePath write(int i) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$1900((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, i);
        return this;
    }

    public final getDeserializerForJavaNioFilePath write(long l) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$7800((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, l);
        return this;
    }

    public final getDeserializerForJavaNioFilePath write(Iterable iterable) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$5800((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, iterable);
        return this;
    }

    public final getDeserializerForJavaNioFilePath write(String s) {
        addOnTrimMemoryListener();
        Java7HandlersImpl.access$6000((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, s);
        return this;
    }

    public final getDeserializerForJavaNioFilePath write(boolean z) {
        addOnTrimMemoryListener();
        // The boolean overloads differ too: write(true) goes through access$10500, while
        // IconCompatParcelizer(true) goes through access$8400.
        Java7HandlersImpl.access$10500((Java7HandlersImpl) MediaBrowserCompatCustomActionResultReceiver, z);
        return this;
    }

    getDeserializerForJavaNioFilePath(intFromChars chars) {
        super(Java7HandlersImpl.zzd);
    }
}
