/*
 * Looks up string settings by name in a content provider at CONTENT_URI and caches each answer,
 * including a missing row, in a static map guarded by the class lock. The first getString call
 * creates the cache and a generation token, and registers a change observer. A later call finds
 * restartRequested set, clears every cache and starts a new generation. The provider query runs
 * outside the lock, and putCache stores its result only if the generation is unchanged, so an
 * answer fetched before a reset is dropped.
 */
package o;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public final class AnnotatedClassCreators {
    /**
     * A name mapped to null records that the provider had no row, so later calls return the
     * default without querying.
     */
    static HashMap cache;
    /**
     * A token replaced on each reset and compared by reference in putCache.
     */
    private static Object generation;
    private static boolean loaded;
    public static final Uri CONTENT_URI;
    public static final Uri PREFIX_URI;
    public static final Pattern TRUE_PATTERN;
    public static final Pattern FALSE_PATTERN;

    private static void putCache(Object gen, String key, String value) {
        synchronized(AnnotatedClassCreators.class) {
            // A query begun before a reset still holds the old token, so its result is discarded
            // here.
            if(gen == generation)
                cache.put(key, value);
        }
    }
    public static String getString(ContentResolver resolver, String name, String defValue) {
        String value1;
        Object gen;
        synchronized(AnnotatedClassCreators.class) {
            HashMap map = cache;
            value1 = defValue;
            if(map == null) {
                // The cache was just created, so any pending restart request has nothing to clear.
                restartRequested.set(false);
                cache = new HashMap();
                generation = new Object();
                loaded = false;
                resolver.registerContentObserver(CONTENT_URI, true, new ChangeObserver(null));
            } else if(restartRequested.getAndSet(false)) {
                cache.clear();
                mediaItemsCache.clear();
                itemCache.clear();
                metadataCache.clear();
                searchCache.clear();
                generation = new Object();
                loaded = false;
            }
            gen = generation;
            if(cache.containsKey(name)) {
                String value = (String)cache.get(name);
                return value != null ? value : value1;
            }
            int length = EMPTY.length;
        }
        // The query runs without holding the lock, and the name is passed as the only selection
        // argument.
        Cursor cursor = resolver.query(CONTENT_URI, null, null, new String[] {
            name
        }, null);
        // A null cursor returns the default without caching, so the next call queries again.
        if(cursor == null)
            return value1;
        try {
            if(!cursor.moveToFirst()) {
                putCache(gen, name, null);
                return value1;
            }
            // The value is read from column 1 of the first row.
            String value = cursor.getString(1);
            if(value != null && value.equals(null))
                value = null;
            putCache(gen, name, value);
            return value != null ? value : value1;
        } finally {
            cursor.close();
        }
    }
    static final AtomicBoolean restartRequested;
    static final HashMap mediaItemsCache;
    static final HashMap itemCache;
    static final HashMap metadataCache;
    static final HashMap searchCache;
    static final String[] EMPTY;

    static {
        CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
        PREFIX_URI = Uri.parse("content://com.google.android.gsf.gservices/prefix");
        TRUE_PATTERN = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
        FALSE_PATTERN = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);
        restartRequested = new AtomicBoolean();
        mediaItemsCache = new HashMap();
        itemCache = new HashMap();
        metadataCache = new HashMap();
        searchCache = new HashMap();
        EMPTY = new String[0];
    }
}
