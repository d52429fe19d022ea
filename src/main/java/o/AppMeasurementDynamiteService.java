/*
 * Declares the client-side calls to the measurement service as a single IInterface, so callers can
 * use a binder proxy or a local object through the same type. Every method returns void. Queries
 * take a BundleReceiver and get their answer later as a Bundle. Activities, contexts and
 * user-property values travel as IObjectWrapper objects. Many calls end with a caller-supplied
 * long timestamp, which the proxy forwards unchanged.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Map;

public interface AppMeasurementDynamiteService extends IInterface {
    void setMinimumDuration(long durationMillis);

    /**
     * The lifecycle callbacks (resumed, stopped, paused, destroyed, started, and save-state) each
     * pair a wrapped activity with the caller's timestamp.
     */
    void onActivityResumed(IObjectWrapper activity, long timestamp);

    void setCurrentScreen(IObjectWrapper activity, String screenName, String screenClass, long timestamp);

    void setUserId(String userId, long timestamp);

    /**
     * This query returns nothing, so the answer can only come back through the receiver.
     * BundleReceiverStub turns that receiver's transaction code 1 into an onResult call carrying
     * the Bundle.
     */
    void requestConditionalProperties(String origin, String name, BundleReceiver receiver);

    void unregisterListener(MeasurementListener listener);

    void requestScreenClass(BundleReceiver receiver);

    void setServiceCallback(ServiceCallback callback);

    void resetData(long timestamp);

    void onActivityStopped(IObjectWrapper activity, long timestamp);

    /**
     * The value crosses the binder wrapped in an IObjectWrapper, not as a typed Parcelable.
     * setByApp follows it as a boolean.
     */
    void setUserProperty(String origin, String name, IObjectWrapper value, boolean setByApp, long timestamp);

    void requestUserProperties(String origin, String name, boolean includeInternal, BundleReceiver receiver);

    void registerListener(MeasurementListener listener);

    void requestScreenName(BundleReceiver receiver);

    void setDataCollectionEnabled(boolean enabled);

    void requestSessionId(BundleReceiver receiver);

    void requestCollectionState(BundleReceiver receiver);

    void requestAppId(BundleReceiver receiver);

    void onActivityPaused(IObjectWrapper activity, long timestamp);

    void onActivitySaveState(IObjectWrapper activity, BundleReceiver receiver, long timestamp);

    void beginExposure(String adUnitId, long timestamp);

    void requestEventId(BundleReceiver receiver);

    void requestTestFlag(BundleReceiver receiver, int i);

    void clearConditionalUserProperty(Bundle bundle, long timestamp);

    void logEvent(String origin, String name, Bundle bundle);

    void logEventFromActivity(IObjectWrapper activity, Bundle bundle, long timestamp);

    void logEventWithCallback(String origin, String name, Bundle bundle, BundleReceiver receiver, long timestamp);

    /**
     * fromApp and interactive are both booleans and are sent in this order, so swapping them at a
     * call site compiles fine but silently changes their meaning.
     */
    void logEventWithTimestamp(String origin, String name, Bundle bundle, boolean fromApp, boolean interactive, long timestamp);

    void reportHealth(int i, String message, IObjectWrapper wrapper, IObjectWrapper secondWrapper, IObjectWrapper thirdWrapper);

    void clearMeasurementEnabled(long timestamp);

    void onActivityDestroyed(IObjectWrapper activity, long timestamp);

    void endExposure(String adUnitId, long timestamp);

    void requestMaxProperties(String origin, BundleReceiver receiver);

    void setDefaultParameters(Map map);

    void setInterceptor(MeasurementListener listener);

    void requestCachedInstanceId(BundleReceiver receiver);

    void setMeasurementEnabled(boolean enabled, long timestamp);

    void setConditionalUserProperty(Bundle bundle, long timestamp);

    void setEventCallback(Bundle bundle, BundleReceiver receiver, long timestamp);

    void setSessionProperty(Bundle bundle, long timestamp);

    void trackEventBundle(Bundle bundle);

    void setSessionTimeout(long timeoutMillis);

    void onActivityStarted(IObjectWrapper activity, long timestamp);

    void initialize(IObjectWrapper context, InitParams params, long timestamp);

    void requestInstanceId(BundleReceiver receiver);
}
