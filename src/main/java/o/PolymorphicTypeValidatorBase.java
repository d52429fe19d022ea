/*
 * Location callback that passes each status and location it receives, with the LocationTarget
 * given at construction, to LocationResults.deliver; the controller argument is not stored.
 */
package o;

import android.location.Location;

final class PolymorphicTypeValidatorBase extends DateDeserializers {
    final LocationTarget reference;

    PolymorphicTypeValidatorBase(LocationController controller, LocationTarget target) {
        reference = target;
    }

    @Override
    public final void onLocationResult(com.google.android.gms.common.api.Status status, Location location) {
        LocationResults.deliver(status, location, reference);
    }
}
