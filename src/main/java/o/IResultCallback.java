package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder callback receiving connection, event and result notifications, each tagged with an int.
 */
public interface IResultCallback extends IInterface {
    void onConnected(int i, IBinder iBinder, ConnectionDetails details);

    void onEvent(int i, Bundle bundle);

    void onResult(int i, IBinder iBinder, Bundle bundle);
}
