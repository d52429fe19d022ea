package o;

import android.os.IBinder;

public final class DeviceOrientationListenerProxy  extends BinderProxy  implements DeviceOrientationListener
{
    DeviceOrientationListenerProxy(IBinder remote)
    {
        // Binder interface descriptor. It has to equal the one the remote side declares.
        super (remote, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
