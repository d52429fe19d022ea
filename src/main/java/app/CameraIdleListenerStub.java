/*
 * Base for a binder object that receives camera-idle notifications and routes the one transaction
 * it knows to onCameraIdle.
 */
package app;

import android.os.Parcel;

public abstract class CameraIdleListenerStub extends BinderStub implements CameraIdleListener {
    public CameraIdleListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 is the only transaction handled; any other code returns false, which reports it
        // as not handled by this stub.
        if(code == 1) {
            this.onCameraIdle();
            reply.writeNoException();
            return true;
        }

        return false;
    }
}
