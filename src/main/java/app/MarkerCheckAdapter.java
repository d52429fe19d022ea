/*
 * Adapts a TypeIdLocator.MarkerCheck to MarkerCallback by wrapping each ReadContext in a Marker
 * and returning the check's verdict.
 */
package app;

import com.google.android.gms.maps.model.Marker;

public final class MarkerCheckAdapter extends MarkerCallback {
    final TypeIdLocator.MarkerCheck check;

    public MarkerCheckAdapter(TypeIdLocator i, TypeIdLocator.MarkerCheck c) {
        super();
        this.check = c;
    }

    @Override
    public final boolean handleMarker(ReadContext bind) {
        Marker op = new Marker(bind);
        return this.check.test(op);
    }
}
