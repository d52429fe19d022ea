/*
 * Wraps a location request with client, tag, attribution and behaviour flags so it can be sent
 * across processes as a SafeParcel. create fills every optional field with a default, equals and
 * hashCode compare and hash instances, and toString prints only the fields that are set.
 * writeToParcel flattens the object under fixed field ids, which CREATOR must read back under the
 * same ids.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class LocationRequestParcel extends AbstractSafeParcelable {
    /**
     * Rebuilds instances from a parcel, so it must read each field id that writeToParcel writes,
     * with the same type.
     */
    public static final Parcelable.Creator<LocationRequestParcel> CREATOR = new LocationRequestParcelCreator();

    final com.google.android.gms.location.LocationRequest request;
    final List clients;
    final String tag;
    final boolean hideAppOps;
    final boolean forceCoarseLocation;
    final boolean exemptFromBackgroundThrottle;
    final String moduleId;
    final boolean locationSettingsIgnored;
    boolean inaccurateLocationsDelayed;
    long expireAtMillis;
    final String contextAttributionTag;
    static final List EMPTY_LIST = Collections.emptyList();

    LocationRequestParcel(com.google.android.gms.location.LocationRequest request, List clients, String tag, boolean hideAppOps, boolean forceCoarseLocation, boolean exemptFromBackgroundThrottle, String moduleId, boolean locationSettingsIgnored, boolean inaccurateLocationsDelayed, String contextAttributionTag, long expireAtMillis) {
        this.request = request;
        this.clients = clients;
        this.tag = tag;
        this.hideAppOps = hideAppOps;
        this.forceCoarseLocation = forceCoarseLocation;
        this.exemptFromBackgroundThrottle = exemptFromBackgroundThrottle;
        this.moduleId = moduleId;
        this.locationSettingsIgnored = locationSettingsIgnored;
        this.inaccurateLocationsDelayed = inaccurateLocationsDelayed;
        this.contextAttributionTag = contextAttributionTag;
        this.expireAtMillis = expireAtMillis;
    }

    public static LocationRequestParcel create(String tag, com.google.android.gms.location.LocationRequest request) {
        // Every optional field gets a default: all strings null, all flags false, clients from
        // ClientLists.defaults(), and expireAtMillis set to Long.MAX_VALUE.
        return new LocationRequestParcel(request, ClientLists.defaults(), null, false, false, false, null, false, false, null, Long.MAX_VALUE);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LocationRequestParcel) {
            LocationRequestParcel o = (LocationRequestParcel) other;
            // ObjectUtils.equal handles null strings and lists; expireAtMillis is not compared, so
            // two instances that differ only in expiry are equal.
            return ObjectUtils.equal(request, o.request)
                    && ObjectUtils.equal(clients, o.clients)
                    && ObjectUtils.equal(tag, o.tag)
                    && hideAppOps == o.hideAppOps
                    && forceCoarseLocation == o.forceCoarseLocation
                    && exemptFromBackgroundThrottle == o.exemptFromBackgroundThrottle
                    && ObjectUtils.equal(moduleId, o.moduleId)
                    && locationSettingsIgnored == o.locationSettingsIgnored
                    && inaccurateLocationsDelayed == o.inaccurateLocationsDelayed
                    && ObjectUtils.equal(contextAttributionTag, o.contextAttributionTag);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing only the request is consistent with equals, because equal instances always hold
        // equal requests.
        return request.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(request);
        // Null strings and false trailing flags are left out, while hideAppOps, clients and
        // forceCoarseLocation always print.
        if (tag != null) sb.append(" tag=").append(tag);
        if (moduleId != null) sb.append(" moduleId=").append(moduleId);
        if (contextAttributionTag != null) sb.append(" contextAttributionTag=").append(contextAttributionTag);
        sb.append(" hideAppOps=").append(hideAppOps);
        sb.append(" clients=").append(clients);
        sb.append(" forceCoarseLocation=").append(forceCoarseLocation);
        if (exemptFromBackgroundThrottle) sb.append(" exemptFromBackgroundThrottle");
        if (locationSettingsIgnored) sb.append(" locationSettingsIgnored");
        if (inaccurateLocationsDelayed) sb.append(" inaccurateLocationsDelayed");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the header position, and finishObjectHeader later writes the
        // total length there so a reader can skip the whole object.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // The false argument omits a null value instead of writing an explicit null entry; ids 2
        // to 4 are never written.
        SafeParcelWriter.writeParcelable(dest, 1, request, flags, false);
        SafeParcelWriter.writeTypedList(dest, 5, clients, false);
        SafeParcelWriter.writeString(dest, 6, tag, false);
        SafeParcelWriter.writeBoolean(dest, 7, hideAppOps);
        SafeParcelWriter.writeBoolean(dest, 8, forceCoarseLocation);
        SafeParcelWriter.writeBoolean(dest, 9, exemptFromBackgroundThrottle);
        SafeParcelWriter.writeString(dest, 10, moduleId, false);
        SafeParcelWriter.writeBoolean(dest, 11, locationSettingsIgnored);
        SafeParcelWriter.writeBoolean(dest, 12, inaccurateLocationsDelayed);
        SafeParcelWriter.writeString(dest, 13, contextAttributionTag, false);
        // expireAtMillis is written here even though equals and toString ignore it.
        SafeParcelWriter.writeLong(dest, 14, expireAtMillis);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
