/*
 * Loads key/value rows from a content provider URI and caches them, keeping one loader per URI in
 * a static registry. The constructor subscribes an observer on the URI, and getFlags queries
 * lazily with double-checked locking on lock, storing the map in cachedFlags. invalidate drops
 * that cache, runs onChange and notifies listeners, so the next getFlags queries again.
 * clearInstances unregisters every observer and empties the registry.
 */
package app;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ContentConfigLoader implements FlagSource {
  /**
   * Keyed by URI and guarded by the class monitor.
   */
  private static final Map<Uri, ContentConfigLoader> instances = new CompactMap<>();
  public static final String[] PROJECTION = new String[] {"key", "value"};
  /**
   * Null until a load succeeds; volatile so the unlocked first read in getFlags sees a fully built
   * map.
   */
  private volatile Map<String, String> cachedFlags;
  private final ContentObserver observer;
  private final Object lock;
  private final List<ChangeListener> listeners;
  private final ContentResolver resolver;
  private final Uri uri;
  private final Runnable onChange;

  private ContentConfigLoader(ContentResolver contentResolver, Uri uri, Runnable runnable)
  {
    this.observer = new ConfigObserver(this, null);
    this.lock = new Object();
    this.listeners = new ArrayList();
    // These calls throw NullPointerException for a null resolver or uri before anything is
    // registered.
    contentResolver.getClass();
    uri.getClass();
    this.resolver = contentResolver;
    this.uri = uri;
    this.onChange = runnable;
    // notifyForDescendants is false, so only changes to this exact URI reach the observer.
    contentResolver.registerContentObserver(uri, false, this.observer);
  }

  public static ContentConfigLoader getInstance(ContentResolver contentResolver, Uri uri, Runnable runnable)
  {
    synchronized (ContentConfigLoader.class)
    {
      Map<Uri, ContentConfigLoader> map = instances;
      // An existing loader is returned as is, ignoring the resolver and runnable passed in.
      ContentConfigLoader loader = map.get(uri);
      if (loader == null)
      {
        try
        {
          loader = new ContentConfigLoader(contentResolver, uri, runnable);
        }
        catch (SecurityException e)
        {
          // loader is still null here, so callers get null if registering the observer is refused.
          return loader;
        }
        try
        {
          map.put(uri, loader);
        }
        catch (SecurityException e) {}
      }
      return loader;
    }
  }

  static void clearInstances()
  {
    synchronized (ContentConfigLoader.class)
    {
      Iterator iterator = instances.values().iterator();
      while (iterator.hasNext())
      {
        ContentConfigLoader loader = (ContentConfigLoader)iterator.next();
        loader.resolver.unregisterContentObserver(loader.observer);
      }
      instances.clear();
    }
  }

  public final Map<String, String> getFlags()
  {
    Map<String, String> flags = this.cachedFlags;
    if (flags == null) {
      synchronized (this.lock)
      {
        // Re-read under the lock so concurrent first callers run only one query.
        flags = this.cachedFlags;
        if (flags == null)
        {
          StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
          try
          {
            flags = (Map)ThreadPolicyRunner.call(() -> {
              Cursor cursor = this.resolver.query(this.uri, PROJECTION, null, null, null);
              if (cursor == null) {
                return Collections.emptyMap();
              }
              Map<String, String> result;
              try
              {
                int count = cursor.getCount();
                if (count == 0) {
                  return Collections.emptyMap();
                }
                // Small result sets use the compact map, larger ones a plain HashMap.
                if (count <= 256) {
                  result = new CompactMap<>(count);
                } else {
                  // Capacity count with load factor 1.0 avoids rehashing, e.g. 300 rows get a
                  // 512-slot table whose threshold is 512.
                  result = new HashMap<>(count, 1.0F);
                }
                while (cursor.moveToNext()) {
                  result.put(cursor.getString(0), cursor.getString(1));
                }
              }
              finally
              {
                cursor.close();
              }
              return result;
            });
          }
          catch (SecurityException | SQLiteException | IllegalStateException e)
          {
            // flags stays null, so nothing is cached and the next call retries the query.
            Log.e("ConfigurationContentLdr", "PhenotypeFlag unable to load ContentProvider, using default values");
          }
          finally
          {
            StrictMode.setThreadPolicy(policy);
          }
          this.cachedFlags = flags;
        }
      }
    }
    if (flags != null) {
      return flags;
    }
    return Collections.emptyMap();
  }

  @Override
  public final Object get(String key)
  {
    return (String)getFlags().get(key);
  }

  public final void invalidate()
  {
    synchronized (this.lock)
    {
      this.cachedFlags = null;
      // onChange runs under lock, so it cannot overlap a cache load.
      this.onChange.run();
    }
    synchronized (this)
    {
      // Listeners are notified under the instance monitor, after the cache is cleared.
      Iterator iterator = this.listeners.iterator();
      while (iterator.hasNext()) {
        ((ChangeListener)iterator.next()).onChange();
      }
    }
    return;
  }
}
