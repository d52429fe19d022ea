/*
 * Binder interface whose single callback receives a Marker and returns a boolean.
 */
package o;

import android.os.IInterface;

public interface OnMarkerClickListener extends IInterface {
    boolean onMarkerClick(Marker marker);
}
