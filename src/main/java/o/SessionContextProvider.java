package o;

import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Joins the component and application provider roles with accessors for device, OS, session,
 * scanning and stream data.
 */
public interface SessionContextProvider extends ComponentProvider, ApplicationProvider {

    List<Integer> getIndices();

    OrientationHandle getOrientationHandle();

    List<Integer> getOtherIndices();

    DeviceData getDeviceData();

    NativeReport getNativeReport();

    SessionData getSessionData();

    List<ListItem> getItems(Context context);

    DeviceInfo getDeviceInfo();

    OsData getOsData();

    OsRelease getOsRelease();

    IndexMarker getLastIndex();

    ThreadBuilder getThreadBuilder();

    Intent createIntent(Context context, boolean flag);

    KeyInfo getKey(Context context);

    ScanFlow<?> getScanner();

    ScanFlow<?> getScannerActivity();

    ContentStream openStream(StreamSettings settings);

    Class<?> getReceiverClass();

    Class<?> getServiceClass();

    /**
     * Declared again with the same signature as in a parent interface.
     */
    @Override
    Class<?> getTargetClass();
}
