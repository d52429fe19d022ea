/*
 * Starts and fronts a measurement client as a lazily created singleton: it resolves a log tag and
 * origin, then pushes most public requests as tasks onto a single-thread executor, so they run one
 * at a time in submission order. When construction completes normally the first queued task is
 * InitializeTask, and service calls happen inside later tasks through the static accessors at the
 * end. A fatal error, or a google_app_id string without the Firebase Analytics class, sets
 * dataCollectionDisabled, after which each task's run() skips its work. Callers needing a result
 * block on a BundleReceiver that the task fills.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StdKeyDeserializers {
   /**
    * Written once under the class lock in getInstance; volatile so the unlocked first check sees a
    * fully constructed object.
    */
   private static volatile StdKeyDeserializers instance;
   private final List listeners;
   private final String origin;
   protected final Clock clock;
   /**
    * Written via setMeasurementService and read both on the worker thread and on caller threads in
    * registerOnEventListener.
    */
   private volatile MeasurementService measurementService;
   private final JsonNodeFactory nodeFactory;
   protected final ExecutorService executor;
   private final String tag;
   /**
    * Only ever set to true in this class, by the constructor or a fatal handleError;
    * StdKeyDeserializer.run() checks it before each task.
    */
   private boolean dataCollectionDisabled;

   protected StdKeyDeserializers(Context context, String logTag, String requestedOrigin, String customAppId, Bundle bundle) {
      // The caller's logTag is used only with a valid origin pair: both origin and custom app id
      // non-null and the Firebase Analytics class absent.
      String resolvedTag = "FA";
      if (logTag != null && this.isValidOrigin(requestedOrigin, customAppId)) {
         resolvedTag = logTag;
      }

      this.tag = resolvedTag;
      this.clock = DefaultClock.getInstance();
      MeasurementInit.initialize();
      WorkerThreadFactory threadFactory = new WorkerThreadFactory(this);
      TimeUnit unit = TimeUnit.SECONDS;
      // One core and one maximum thread with an unbounded queue, so tasks never run concurrently;
      // core timeout lets the idle thread exit after 60 seconds.
      ThreadPoolExecutor threadPool = new ThreadPoolExecutor(1, 1, 60L, unit, new LinkedBlockingQueue(), threadFactory);
      boolean enabled = true;
      threadPool.allowCoreThreadTimeOut(enabled);
      this.executor = Executors.unconfigurableExecutorService(threadPool);
      this.nodeFactory = new JsonNodeFactory(this);
      this.listeners = new ArrayList();

      // If reading google_app_id throws IllegalStateException, this check is skipped and setup
      // continues.
      checkAppId: {
         String googleAppId;
         try {
            googleAppId = DefaultSerializerProvider.getResourcePackageName(context);
            googleAppId = ResourceStrings.getString(context, "google_app_id", googleAppId);
         } catch (IllegalStateException e) {
            break checkAppId;
         }

         // Id present but Analytics class missing: collection is disabled and the constructor
         // returns early, so no InitializeTask is queued and no lifecycle callbacks are
         // registered.
         if (googleAppId != null && !this.isAnalyticsAvailable()) {
            this.origin = null;
            this.dataCollectionDisabled = enabled;
            Log.w(this.tag, "Disabling data collection. Found google_app_id in strings.xml but Google Analytics for Firebase is missing. Remove this value or add Google Analytics for Firebase to resume data collection.");
            return;
         }
      }

      // Example: origin "app" with a custom app id and no Analytics class keeps "app"; if the
      // class is present, or either value is null, origin becomes "fa".
      if (!this.isValidOrigin(requestedOrigin, customAppId)) {
         this.origin = "fa";
         if (requestedOrigin != null && customAppId != null) {
            Log.v(this.tag, "Deferring to Google Analytics for Firebase for event data collection. https://goo.gl/J1sWQy");
         } else {
            boolean originMissing;
            if (requestedOrigin == null) {
               originMissing = true;
            } else {
               originMissing = false;
            }

            boolean appIdMissing;
            if (customAppId == null) {
               appIdMissing = true;
            } else {
               appIdMissing = false;
            }

            // XOR warns only when exactly one of the two is null; both null is silent.
            if (originMissing ^ appIdMissing) {
               Log.w(this.tag, "Specified origin or custom app id is null. Both parameters will be ignored.");
            }
         }
      } else {
         this.origin = requestedOrigin;
      }

      // Queued before the lifecycle callbacks are registered, so initialization runs ahead of any
      // task they queue.
      this.execute(new InitializeTask(this, requestedOrigin, customAppId, context, bundle));
      Application application = (Application)context.getApplicationContext();
      if (application == null) {
         Log.w(this.tag, "Unable to register lifecycle notifications. Application null.");
      } else {
         application.registerActivityLifecycleCallbacks(new StdKeyDeserializerStringKD(this));
      }
   }

   final void handleError(Exception error, boolean fatal, boolean report) {
      // Sticky: a non-fatal call leaves the flag as it was.
      this.dataCollectionDisabled |= fatal;
      if (fatal) {
         Log.w(this.tag, "Data collection startup failed. No data will be collected.", error);
      } else {
         // logError itself queues a task, so the report is handled after the current task ends.
         if (report) {
            int level = 5;
            this.logError(level, "Error with data collection. Data lost.", error, (Object)null, (Object)null);
         }

         Log.w(this.tag, "Error with data collection. Data lost.", error);
      }

   }

   private final void queueEvent(String origin, String name, Bundle params, boolean explicitOrigin, boolean userInitiated, Long timestamp) {
      this.execute(new LogEventTask(this, timestamp, origin, name, params, explicitOrigin, userInitiated));
   }

   public static StdKeyDeserializers getInstance(Context context, String logTag, String origin, String customAppId, Bundle bundle) {
      NullChecks.requireNonNull(context);
      // Double-checked locking: later calls return the existing instance and their arguments,
      // including the context, are ignored.
      if (instance == null) {
         synchronized (StdKeyDeserializers.class) {
            if (instance == null) {
               instance = new StdKeyDeserializers(context, logTag, origin, customAppId, bundle);
            }
         }
      }

      return instance;
   }

   private final boolean isValidOrigin(String origin, String customAppId) {
      // A valid pair also needs Firebase Analytics absent, matching the deferral message the
      // constructor logs when it is present.
      if (customAppId == null || origin == null) {
         return false;
      } else {
         return !this.isAnalyticsAvailable();
      }
   }

   private final void execute(StdKeyDeserializer task) {
      this.executor.execute(task);
   }

   public final Long getSessionId() {
      // Blocks the calling thread up to this timeout while GetSessionIdTask waits behind any
      // earlier queued tasks.
      long timeoutMillis = 120000L;
      BundleReceiver provider = new BundleReceiver();
      this.execute(new GetSessionIdTask(this, provider));
      return provider.awaitLong(timeoutMillis);
   }

   public final String getAppInstanceId() {
      long timeoutMillis = 120000L;
      BundleReceiver provider = new BundleReceiver();
      this.execute(new GetAppInstanceIdTask(this, provider));
      return provider.awaitString(timeoutMillis);
   }

   public final void setUserProperty(String origin, String name, Object value, boolean overwrite) {
      this.execute(new SetUserPropertyTask(this, origin, name, value, overwrite));
   }

   public final void registerOnEventListener(OnEventListener listener) {
      NullChecks.requireNonNull(listener);
      EventListenerWrapper wrapper;
      // Duplicates are found by equals() on each Pair's first element; holding the lock makes
      // check-and-add atomic across threads.
      synchronized (this.listeners) {
         for (int i = 0; i < this.listeners.size(); ++i) {
            if (listener.equals(((Pair)this.listeners.get(i)).first)) {
               Log.w(this.tag, "OnEventListener already registered.");
               return;
            }
         }

         wrapper = new EventListenerWrapper(listener);
         // The pair is recorded before registration is tried, so a repeat call is refused even if
         // registration fails.
         this.listeners.add(new Pair(listener, wrapper));
      }

      // Registers directly on the caller's thread when the service is loaded; any listed exception
      // falls through to queueing the same wrapper on the worker thread.
      if (this.measurementService != null) {
         try {
            this.measurementService.registerEventListener(wrapper);
            return;
         } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
            Log.w(this.tag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
         }
      }

      this.execute(new RegisterEventListenerTask(this, wrapper));
   }

   public final void setAnalyticsEnabled(boolean enabled) {
      this.execute(new SetAnalyticsEnabledTask(this, enabled));
   }

   public final void setSessionTimeout(long timeoutMillis) {
      this.execute(new SetSessionTimeoutTask(this, timeoutMillis));
   }

   public final void setDefaultEventParameters(Bundle params) {
      this.execute(new SetDefaultEventParametersTask(this, params));
   }

   public final void setUserProperties(Bundle properties) {
      this.execute(new SetUserPropertiesTask(this, properties));
   }

   public final void logDefaultEvent(String name, Bundle params) {
      // Null origin with explicitOrigin false, unlike logEventWithOrigin's caller origin with
      // explicitOrigin true; both pass userInitiated true and a null timestamp.
      this.queueEvent((String)null, name, params, false, true, (Long)null);
   }

   public final void logEventWithOrigin(String origin, String name, Bundle params) {
      this.queueEvent(origin, name, params, true, true, (Long)null);
   }

   protected final MeasurementService loadMeasurementService(Context context, boolean ignored) {
      try {
         return MeasurementServiceStub.asInterface(DynamiteModule.load(context, DynamiteModule.write, "com.google.android.gms.measurement.dynamite").instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
      } catch (DynamiteModule.LoadingException e) {
         // A load failure is fatal: it disables data collection for all later tasks and the method
         // returns null.
         this.handleError(e, true, false);
         return null;
      }
   }

   public final void resetData() {
      this.execute(new ResetDataTask(this));
   }

   public final void logError(int level, String message, Object arg1, Object arg2, Object arg3) {
      this.execute(new LogErrorTask(this, false, 5, message, arg1, (Object)null, (Object)null));
   }

   public final void setCurrentScreen(Activity activity, String screenName, String screenClass) {
      this.execute(new SetCurrentScreenTask(this, activity, screenName, screenClass));
   }

   public final void setMeasurementEnabled(Boolean enabled) {
      this.execute(new SetMeasurementEnabledTask(this, enabled));
   }

   public final void setUserId(String userId) {
      this.execute(new SetUserIdTask(this, userId));
   }

   protected final boolean isAnalyticsAvailable() {
      boolean available = false;
      try {
         // false for initialize only checks that the class can be found through this class's
         // loader, without running its static initializers.
         Class.forName("com.google.firebase.analytics.FirebaseAnalytics", false, this.getClass().getClassLoader());
         available = true;
      } catch (ClassNotFoundException e) {
      }

      return available;
   }

   public final JsonNodeFactory getNodeFactory() {
      return this.nodeFactory;
   }

   // Static accessors for the task classes in this package.
   static void dispatch(StdKeyDeserializers owner, StdKeyDeserializer task) {
      owner.execute(task);
   }

   static void setMeasurementService(StdKeyDeserializers owner, MeasurementService service) {
      owner.measurementService = service;
   }

   static String getTag(StdKeyDeserializers owner) {
      return owner.tag;
   }

   static MeasurementService getMeasurementService(StdKeyDeserializers owner) {
      return owner.measurementService;
   }

   static boolean hasValidOrigin(StdKeyDeserializers owner, String origin, String customAppId) {
      return owner.isValidOrigin(origin, customAppId);
   }

   static boolean isDataCollectionDisabled(StdKeyDeserializers owner) {
      return owner.dataCollectionDisabled;
   }
}
