/*
 * Marker options builder whose overridden setters each delegate to the superclass and then return
 * this same object, so calls can be chained on one wrapper.
 */
package support;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerOptionsWrapper extends MarkerOptionsBuilder {
    @Override
    public final MarkerOptionsBuilder setAlpha(float f) {
        // The value is stored by the superclass; the reference returned is the wrapper itself,
        // whatever the superclass setter returns.
        super.setAlpha(f);
        return this;
    }

    @Override
    public final MarkerOptionsBuilder setIcon(MarkerIcon c) {
        super.setIcon(c);
        return this;
    }

    @Override
    public final MarkerOptionsBuilder setPosition(LatLng latLng) {
        super.setPosition(latLng);
        return this;
    }

    @Override
    public final MarkerOptionsBuilder setTitle(String str) {
        super.setTitle(str);
        return this;
    }

    @Override
    public final MarkerOptionsBuilder setSnippet(String str) {
        super.setSnippet(str);
        return this;
    }

    @Override
    public final MarkerOptionsBuilder setRotation(float degrees) {
        super.setRotation(degrees);
        return this;
    }

    public MarkerOptionsWrapper() {
    }
}
