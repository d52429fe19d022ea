package o;

import android.os.IInterface;

/**
 * A Binder interface that registers a ResultCallback together with a ServiceRequest.
 */
public interface ResultService extends IInterface {
    void register(ResultCallback resultCallback, ServiceRequest request);
}
