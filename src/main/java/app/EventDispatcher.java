/*
 * Checks analytics calls from named sources before passing them to the measurement delegate, and
 * lets each source register one listener bridge. initialize lazily builds a single shared instance
 * using double-checked locking on the class. For the default app, it also subscribes to
 * data-collection changes and seeds the measurement client with the app's collection default.
 * logEvent, setUserProperty and registerListener each check the source first.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventDispatcher
    implements AnalyticsBridge
{

    /**
     * Declared volatile so that the unlocked first null check in initialize sees a fully
     * constructed instance.
     */
    private static volatile AnalyticsBridge instance;
    private MeasurementHandle factory;
    /**
     * Maps each source name to its listener bridge; entries are added only when a bridge was
     * built, so values are never null.
     */
    private Map handlers;

    private EventDispatcher(MeasurementHandle measurementhandle)
    {
        if (measurementhandle == null)
        {
            throw new NullPointerException("null reference");
        } else
        {
            factory = measurementhandle;
            handlers = new ConcurrentHashMap();
            return;
        }
    }

    @Override
    public final void setUserProperty(String source, String name, Object value)
    {
        // An invalid source or property name drops the call silently and reports nothing to the
        // caller.
        if (!EventValidator.isValidSource(source))
        {
            return;
        }
        if (!EventValidator.isValidUserProperty(source, name))
        {
            return;
        } else
        {
            factory.delegate.setUserProperty(source, name, value, true);
            return;
        }
    }

    @Override
    public final void logEvent(String source, String name, Bundle bundle)
    {
        // A null bundle is replaced with an empty one, so the validators and prepareParams always
        // receive a Bundle.
        if (bundle == null)
        {
            bundle = new Bundle();
        }
        if (!EventValidator.isValidSource(source))
        {
            return;
        }
        if (!EventValidator.isValidEvent(name, bundle))
        {
            return;
        }
        if (!EventValidator.isValidEventForSource(source, name, bundle))
        {
            return;
        } else
        {
            // Parameters are prepared only after all three checks pass, and are then logged with
            // the source as origin.
            EventValidator.prepareParams(source, name, bundle);
            factory.delegate.logEventWithOrigin(source, name, bundle);
            return;
        }
    }

    @Override
    public final Registration registerListener(String source, Listener listener)
    {
        boolean flag = false;
        if (listener == null)
        {
            throw new NullPointerException("null reference");
        }
        if (!EventValidator.isValidSource(source))
        {
            return null;
        }
        // only one handler may be registered per source
        if (source.isEmpty() || !handlers.containsKey(source) || handlers.get(source) == null)
        {
            MeasurementHandle measurementhandle = factory;
            Object handler;
            // Only "fiam" and "clx" have bridge types; any other valid source leaves handler null,
            // so nothing is stored.
            if ("fiam".equals(source))
            {
                handler = new FiamListenerBridge(measurementhandle, listener);
            } else
            if ("clx".equals(source))
            {
                handler = new ClxListenerBridge(measurementhandle, listener);
            } else
            {
                handler = null;
            }
            if (handler != null)
            {
                flag = true;
            }
            if (flag)
            {
                handlers.put(source, handler);
                return new Registration() {
                };
            }
        }
        // Null is returned when the source already has a bridge or has no bridge type.
        return null;
    }

    public static AnalyticsBridge initialize(FirebaseApp app, Context context, EventSubscriber subscriber)
    {
        if (app == null)
        {
            throw new NullPointerException("null reference");
        }
        if (context == null)
        {
            throw new NullPointerException("null reference");
        }
        if (subscriber == null)
        {
            throw new NullPointerException("null reference");
        }
        // A context with no application context is rejected before the singleton is touched.
        if (context.getApplicationContext() == null)
        {
            throw new NullPointerException("null reference");
        }
        // The outer check skips the lock once the instance exists, and the inner check stops two
        // racing threads from both creating it.
        if (instance == null)
        {
            synchronized (EventDispatcher.class)
            {
                if (instance == null)
                {
                    Bundle bundle = new Bundle(1);
                    if (app.deleted.get())
                    {
                        throw new IllegalStateException("FirebaseApp was deleted");
                    }
                    // Only the default app subscribes to data-collection changes and passes its
                    // setting; any other app gets an empty bundle.
                    if ("[DEFAULT]".equals(app.name))
                    {
                        // Runnable::run runs the listener directly on the publishing thread, and
                        // it switches analytics on or off through the shared instance's delegate.
                        subscriber.subscribe(DataCollectionChange.class, Runnable::run, (event) -> {
                            Object obj = event.payload;
                            boolean flag = ((DataCollectionChange) obj).enabled;
                            ((EventDispatcher) instance).factory.delegate.setAnalyticsEnabled(flag);
                        });
                        // The deleted state is checked again because the app may have been deleted
                        // while the subscription was being made.
                        if (app.deleted.get())
                        {
                            throw new IllegalStateException("FirebaseApp was deleted");
                        }
                        // Uses the same key that ConfigSnapshot reads, where a missing key means
                        // true.
                        bundle.putBoolean("dataCollectionDefaultEnabled", app.dataCollectionConfigStorage.get().isEnabled());
                    }
                    instance = new EventDispatcher(MeasurementClient.getInstance(context, null, null, null, bundle).handle());
                }
            }
        }
        return instance;
    }

}
