/*
 * Converts an IBinder into a _readAndBind. A null binder gives null. A binder that returns a
 * matching local interface gives that object itself. Any other binder is wrapped in a
 * _deserializeUsingCreator proxy.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MapDeserializer extends getMapClass implements _readAndBind {
    public static _readAndBind XC_(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        if (queryLocalInterface instanceof _readAndBind) {
            return (_readAndBind) queryLocalInterface;
        }
        return new _deserializeUsingCreator(iBinder);
    }

    protected MapDeserializer() {
        super(null);
    }
}
