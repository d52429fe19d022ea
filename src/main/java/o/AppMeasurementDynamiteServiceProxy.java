/*
 * Marshals AppMeasurementDynamiteService calls into a Parcel and hands each one, with a fixed
 * integer code, to callRemote on the inherited base. Most methods follow the same three steps:
 * obtainParcel, write the arguments in parameter order, then callRemote. A Parcel is read back
 * sequentially, so the code and the write order together form the contract with the receiving
 * side. The 40 codes used here are all distinct. Wrapped objects, receivers and listeners go out
 * through ParcelUtil.writeBinder, Bundles and InitParams through writeTyped, and booleans through
 * writeBoolean.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Map;

public final class AppMeasurementDynamiteServiceProxy extends BaseProxy implements AppMeasurementDynamiteService {
    /**
     * The constructor is package-private, so only classes in package o can wrap a binder in this
     * proxy. The long name passed up is the interface descriptor that BaseProxy receives along
     * with the binder.
     */
    AppMeasurementDynamiteServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
    }

    @Override
    public final void onActivityResumed(IObjectWrapper activity, long timestamp) {
        Parcel data = obtainParcel();
        ParcelUtil.writeBinder(data, activity);
        data.writeLong(timestamp);
        // The lifecycle calls share one layout, a binder then a long, and differ only in code: 30
        // here, 26 for stopped, 29 for paused, 28 for destroyed and 25 for started. Swapping a
        // code would report the wrong lifecycle event.
        callRemote(30, data);
    }

    @Override
    public final void setCurrentScreen(IObjectWrapper activity, String screenName, String screenClass, long timestamp) {
        Parcel data = obtainParcel();
        ParcelUtil.writeBinder(data, activity);
        data.writeString(screenName);
        data.writeString(screenClass);
        data.writeLong(timestamp);
        // screenName is written before screenClass, between the activity binder and the timestamp.
        // The two String arguments therefore cannot be swapped without changing what the receiver
        // reads.
        callRemote(15, data);
    }

    @Override
    public final void setUserId(String userId, long timestamp) {
        Parcel data = obtainParcel();
        data.writeString(userId);
        data.writeLong(timestamp);
        callRemote(7, data);
    }

    @Override
    public final void requestConditionalProperties(String origin, String name, BundleReceiver receiver) {
        Parcel data = obtainParcel();
        data.writeString(origin);
        data.writeString(name);
        // Here the receiver comes last, after both strings. The single-receiver queries write it
        // alone, so each method's own order is what its code expects.
        ParcelUtil.writeBinder(data, receiver);
        callRemote(10, data);
    }

    @Override
    public final void unregisterListener(MeasurementListener listener) {
        Parcel data = obtainParcel();
        ParcelUtil.writeBinder(data, listener);
        // registerListener (35), unregisterListener (36) and setInterceptor (34) all send one
        // listener binder. Only the code tells them apart.
        callRemote(36, data);
    }

    @Override
    public final void requestScreenClass(BundleReceiver receiver) {
        Parcel data = obtainParcel();
        ParcelUtil.writeBinder(data, receiver);
        callRemote(17, data);
    }

    @Override
    public final void setMinimumDuration(long durationMillis) {
        throw null;
    }

    @Override
    public final void setServiceCallback(ServiceCallback callback) {
        throw null;
    }

    @Override
    public final void resetData(long timestamp) {
        Parcel data = obtainParcel();
        data.writeLong(timestamp);
        // Sends only the timestamp, like clearMeasurementEnabled; the two differ only in code, 12
        // versus 43.
        callRemote(12, data);
    }

    @Override
    public final void onActivityStopped(IObjectWrapper activity, long timestamp) {
        Parcel data = obtainParcel();
        ParcelUtil.writeBinder(data, activity);
        data.writeLong(timestamp);
        callRemote(26, data);
    }

    @Override
    public final void setUserProperty(String origin, String name, IObjectWrapper value, boolean setByApp, long timestamp) {
        Parcel data = obtainParcel();
        data.writeString(origin);
        data.writeString(name);
        ParcelUtil.writeBinder(data, value);
        // Every boolean in this class goes through ParcelUtil.writeBoolean rather than Parcel
        // directly, which keeps one encoding for all of them.
        ParcelUtil.writeBoolean(data, setByApp);
        data.writeLong(timestamp);
        callRemote(4, data);
    }

    @Override
    public final void requestUserProperties(String origin, String name, boolean includeInternal, BundleReceiver receiver) {
        Parcel data = obtainParcel();
        data.writeString(origin);
        data.writeString(name);
        ParcelUtil.writeBoolean(data, includeInternal);
        ParcelUtil.writeBinder(data, receiver);
        callRemote(5, data);
    }

    @Override
    public final void registerListener(MeasurementListener listener) {
        Parcel data = obtainParcel();
        ParcelUtil.writeBinder(data, listener);
        callRemote(35, data);
    }

    @Override
    public final void requestScreenName(BundleReceiver receiver) {
        Parcel data = obtainParcel();
        ParcelUtil.writeBinder(data, receiver);
        callRemote(16, data);
    }

    @Override
    public final void setDataCollectionEnabled(boolean enabled) {
        Parcel data = obtainParcel();
        ParcelUtil.writeBoolean(data, enabled);
        // The flag is sent alone, with no timestamp, unlike setMeasurementEnabled, which appends
        // one.
        callRemote(39, data);
    }

    @Override
    public final void requestSessionId(BundleReceiver receiver) {
        Parcel data = obtainParcel();
        ParcelUtil.writeBinder(data, receiver);
        callRemote(46, data);
    }

    @Override
    public final void requestCollectionState(BundleReceiver receiver) {
        throw null;
    }

    @Override
    public final void requestAppId(BundleReceiver receiver) {
        Parcel data = obtainParcel();
        ParcelUtil.writeBinder(data, receiver);
        callRemote(21, data);
    }

    @Override
    public final void onActivityPaused(IObjectWrapper activity, long timestamp) {
        Parcel data = obtainParcel();
        ParcelUtil.writeBinder(data, activity);
        data.writeLong(timestamp);
        callRemote(29, data);
    }

    @Override
    public final void onActivitySaveState(IObjectWrapper activity, BundleReceiver receiver, long timestamp) {
        Parcel data = obtainParcel();
        ParcelUtil.writeBinder(data, activity);
        ParcelUtil.writeBinder(data, receiver);
        data.writeLong(timestamp);
        callRemote(31, data);
    }

    @Override
    public final void beginExposure(String adUnitId, long timestamp) {
        Parcel data = obtainParcel();
        data.writeString(adUnitId);
        data.writeLong(timestamp);
        callRemote(23, data);
    }

    @Override
    public final void requestEventId(BundleReceiver receiver) {
        Parcel data = obtainParcel();
        ParcelUtil.writeBinder(data, receiver);
        callRemote(22, data);
    }

    @Override
    public final void requestTestFlag(BundleReceiver receiver, int i) {
        Parcel data = obtainParcel();
        ParcelUtil.writeBinder(data, receiver);
        data.writeInt(i);
        callRemote(38, data);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        Parcel data = obtainParcel();
        data.writeString(origin);
        data.writeString(name);
        ParcelUtil.writeTyped(data, bundle);
        // Sends the two strings, then the Bundle. logEventWithTimestamp (code 2) uses the same
        // prefix and then appends two booleans and a timestamp.
        callRemote(9, data);
    }

    @Override
    public final void logEventWithTimestamp(String origin, String name, Bundle bundle, boolean fromApp, boolean interactive, long timestamp) {
        Parcel data = obtainParcel();
        data.writeString(origin);
        data.writeString(name);
        ParcelUtil.writeTyped(data, bundle);
        // fromApp is written before interactive, and the receiving side reads them by position, so
        // this order fixes their meaning.
        ParcelUtil.writeBoolean(data, fromApp);
        ParcelUtil.writeBoolean(data, interactive);
        data.writeLong(timestamp);
        callRemote(2, data);
    }

    @Override
    public final void logEventWithCallback(String origin, String name, Bundle bundle, BundleReceiver receiver, long timestamp) {
        throw null;
    }

    @Override
    public final void logEventFromActivity(IObjectWrapper activity, Bundle bundle, long timestamp) {
        Parcel data = obtainParcel();
        ParcelUtil.writeBinder(data, activity);
        ParcelUtil.writeTyped(data, bundle);
        data.writeLong(timestamp);
        callRemote(27, data);
    }

    @Override
    public final void setEventCallback(Bundle bundle, BundleReceiver receiver, long timestamp) {
        Parcel data = obtainParcel();
        ParcelUtil.writeTyped(data, bundle);
        ParcelUtil.writeBinder(data, receiver);
        data.writeLong(timestamp);
        callRemote(32, data);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle, long timestamp) {
        Parcel data = obtainParcel();
        ParcelUtil.writeTyped(data, bundle);
        data.writeLong(timestamp);
        // setConditionalUserProperty (8), clearConditionalUserProperty (44) and setSessionProperty
        // (45) share the Bundle-then-timestamp layout. Only the code decides which operation is
        // requested.
        callRemote(8, data);
    }

    @Override
    public final void clearConditionalUserProperty(Bundle bundle, long timestamp) {
        Parcel data = obtainParcel();
        ParcelUtil.writeTyped(data, bundle);
        data.writeLong(timestamp);
        callRemote(44, data);
    }

    @Override
    public final void setSessionProperty(Bundle bundle, long timestamp) {
        Parcel data = obtainParcel();
        ParcelUtil.writeTyped(data, bundle);
        data.writeLong(timestamp);
        callRemote(45, data);
    }

    @Override
    public final void trackEventBundle(Bundle bundle) {
        Parcel data = obtainParcel();
        ParcelUtil.writeTyped(data, bundle);
        callRemote(42, data);
    }

    @Override
    public final void reportHealth(int i, String message, IObjectWrapper wrapper, IObjectWrapper secondWrapper, IObjectWrapper thirdWrapper) {
        Parcel data = obtainParcel();
        // the int argument is not sent; 5 is always written
        data.writeInt(5);
        data.writeString(message);
        ParcelUtil.writeBinder(data, wrapper);
        ParcelUtil.writeBinder(data, secondWrapper);
        ParcelUtil.writeBinder(data, thirdWrapper);
        callRemote(33, data);
    }

    @Override
    public final void clearMeasurementEnabled(long timestamp) {
        Parcel data = obtainParcel();
        data.writeLong(timestamp);
        callRemote(43, data);
    }

    @Override
    public final void onActivityDestroyed(IObjectWrapper activity, long timestamp) {
        Parcel data = obtainParcel();
        ParcelUtil.writeBinder(data, activity);
        data.writeLong(timestamp);
        callRemote(28, data);
    }

    @Override
    public final void endExposure(String adUnitId, long timestamp) {
        Parcel data = obtainParcel();
        data.writeString(adUnitId);
        data.writeLong(timestamp);
        // beginExposure (23) and endExposure (24) send the same string-then-long layout, so only
        // the code distinguishes start from end.
        callRemote(24, data);
    }

    @Override
    public final void requestMaxProperties(String origin, BundleReceiver receiver) {
        Parcel data = obtainParcel();
        data.writeString(origin);
        ParcelUtil.writeBinder(data, receiver);
        callRemote(6, data);
    }

    @Override
    public final void setDefaultParameters(Map map) {
        throw null;
    }

    @Override
    public final void setInterceptor(MeasurementListener listener) {
        Parcel data = obtainParcel();
        ParcelUtil.writeBinder(data, listener);
        callRemote(34, data);
    }

    @Override
    public final void requestCachedInstanceId(BundleReceiver receiver) {
        Parcel data = obtainParcel();
        ParcelUtil.writeBinder(data, receiver);
        callRemote(19, data);
    }

    @Override
    public final void setMeasurementEnabled(boolean enabled, long timestamp) {
        Parcel data = obtainParcel();
        ParcelUtil.writeBoolean(data, enabled);
        data.writeLong(timestamp);
        // The flag precedes the timestamp. clearMeasurementEnabled (code 43) sends only a
        // timestamp.
        callRemote(11, data);
    }

    @Override
    public final void setSessionTimeout(long timeoutMillis) {
        Parcel data = obtainParcel();
        // The value is sent as a raw long with no range check, so zero or negative timeouts reach
        // the other side unchanged.
        data.writeLong(timeoutMillis);
        callRemote(14, data);
    }

    @Override
    public final void onActivityStarted(IObjectWrapper activity, long timestamp) {
        Parcel data = obtainParcel();
        ParcelUtil.writeBinder(data, activity);
        data.writeLong(timestamp);
        callRemote(25, data);
    }

    @Override
    public final void initialize(IObjectWrapper context, InitParams params, long timestamp) {
        Parcel data = obtainParcel();
        ParcelUtil.writeBinder(data, context);
        // InitParams goes through writeTyped, the same helper used for every Bundle argument. It
        // sits between the context binder and the timestamp.
        ParcelUtil.writeTyped(data, params);
        data.writeLong(timestamp);
        callRemote(1, data);
    }

    @Override
    public final void requestInstanceId(BundleReceiver receiver) {
        Parcel data = obtainParcel();
        ParcelUtil.writeBinder(data, receiver);
        // requestInstanceId (20) and requestCachedInstanceId (19) both send only the receiver, so
        // the code alone tells the two requests apart.
        callRemote(20, data);
    }
}
