package o;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Android Service whose onBind returns null, so binding requests get no interface.
 */
public class ViewMatcherSingle extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
