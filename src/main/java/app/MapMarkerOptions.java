/*
 * Builder-style set of map marker settings that is written to a Parcel in safe-parcel form, with
 * each value under a numbered field id. Setters return this so that calls can be chained, and
 * position rejects null. The package-private constructor rebuilds an instance from values that
 * were read back, turning binders back into the icon descriptor and the icon view. writeToParcel
 * writes a header with a length placeholder, then every field in a fixed order, then goes back and
 * fills in the length.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class MapMarkerOptions extends AbstractSafeParcelable {
    /**
     * Parcelable needs a public static CREATOR; reading instances back is done by
     * MapMarkerOptionsCreator.
     */
    public static final Parcelable.Creator<MapMarkerOptions> CREATOR = new MapMarkerOptionsCreator();
    /**
     * These defaults only apply to the no-argument constructor, because the full constructor
     * assigns every field.
     */
    private float anchorU = 0.5f;
    private float anchorV = 1f;
    private boolean visible = true;
    private boolean flat = false;
    private float rotation = 0f;
    private float infoWindowAnchorU = 0.5f;
    private float infoWindowAnchorV = 0f;
    private float alpha = 1f;
    private int collisionBehavior = 0;
    private com.google.android.gms.maps.model.LatLng position;
    private String title;
    private String snippet;
    private IconDescriptor icon;
    private boolean draggable;
    private float zIndex;
    public int markerType;
    private View iconView;
    private String contentDescription;
    private float altitude;

    public MapMarkerOptions() {
    }

    MapMarkerOptions(com.google.android.gms.maps.model.LatLng position, String title, String snippet, IBinder iconBinder, float anchorU, float anchorV, boolean draggable, boolean visible, boolean flat, float rotation, float infoWindowAnchorU, float infoWindowAnchorV, float alpha, float zIndex, int collisionBehavior, IBinder iconViewBinder, int markerType, String contentDescription, float altitude) {
        this.position = position;
        this.title = title;
        this.snippet = snippet;
        // A null binder gives a null icon instead of a descriptor that wraps nothing.
        this.icon = iconBinder == null ? null : new IconDescriptor(IObjectWrapper.Stub.asInterface(iconBinder));
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.draggable = draggable;
        this.visible = visible;
        this.flat = flat;
        this.rotation = rotation;
        this.infoWindowAnchorU = infoWindowAnchorU;
        this.infoWindowAnchorV = infoWindowAnchorV;
        this.alpha = alpha;
        this.zIndex = zIndex;
        this.markerType = markerType;
        this.collisionBehavior = collisionBehavior;
        // asInterface returns null for a null binder, so a missing icon view binder leaves
        // iconView null.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(iconViewBinder);
        this.iconView = wrapper != null ? (View) com.google.android.gms.dynamic.ObjectWrapper.unwrap(wrapper) : null;
        this.contentDescription = contentDescription;
        this.altitude = altitude;
    }

    public MapMarkerOptions icon(IconDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MapMarkerOptions position(com.google.android.gms.maps.model.LatLng position) {
        // Only position refuses null; the other setters store whatever they are given.
        if(position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }

        this.position = position;
        return this;
    }

    public MapMarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MapMarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MapMarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public MapMarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Object header with a placeholder length that is filled in at the end
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // start is the offset just past the placeholder int, so the placeholder sits at start - 4.
        int start = parcel.dataPosition();
        SafeParcelWriter.writeParcelable(parcel, 2, this.position, flags, false);
        SafeParcelWriter.writeString(parcel, 3, this.title, false);
        SafeParcelWriter.writeString(parcel, 4, this.snippet, false);
        IconDescriptor icon = this.icon;
        // The icon travels as the binder of its remote object, or null when no icon is set.
        SafeParcelWriter.writeIBinder(parcel, 5, icon == null ? null : icon.remoteObject.asBinder(), false);
        // Field headers carry the size 4 in the upper half and the field id in the lower half
        parcel.writeInt(262150);
        // Fixed-size values are written inline after their headers, as one float or int each.
        parcel.writeFloat(this.anchorU);
        parcel.writeInt(262151);
        parcel.writeFloat(this.anchorV);
        parcel.writeInt(262152);
        // Booleans are written as the int 1 or 0.
        parcel.writeInt(this.draggable ? 1 : 0);
        parcel.writeInt(262153);
        parcel.writeInt(this.visible ? 1 : 0);
        parcel.writeInt(262154);
        parcel.writeInt(this.flat ? 1 : 0);
        parcel.writeInt(262155);
        parcel.writeFloat(this.rotation);
        parcel.writeInt(262156);
        parcel.writeFloat(this.infoWindowAnchorU);
        parcel.writeInt(262157);
        parcel.writeFloat(this.infoWindowAnchorV);
        parcel.writeInt(262158);
        parcel.writeFloat(this.alpha);
        parcel.writeInt(262159);
        parcel.writeFloat(this.zIndex);
        parcel.writeInt(262161);
        parcel.writeInt(this.collisionBehavior);
        // The icon view is wrapped in an object wrapper so that a View can be sent as a binder.
        SafeParcelWriter.writeIBinder(parcel, 18, com.google.android.gms.dynamic.ObjectWrapper.wrap(this.iconView).asBinder(), false);
        parcel.writeInt(262163);
        parcel.writeInt(this.markerType);
        SafeParcelWriter.writeString(parcel, 20, this.contentDescription, false);
        parcel.writeInt(262165);
        parcel.writeFloat(this.altitude);
        int end = parcel.dataPosition();
        // Example: if start is 8 and end is 200, the int at offset 4 becomes 192. The position is
        // then restored to 200 so that later writes append after this object.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
