/*
 * Wraps one activity and, when executed, reports that it resumed to the activity callbacks looked
 * up for the owner's client, passing the activity as an ObjectWrapper and the timestamp inherited
 * from the base class.
 */
package o;

import android.app.Activity;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityKeyDeserializer extends StdKeyDeserializer {
    final Activity activity;
    final StdKeyDeserializerStringKD owner;

    ActivityKeyDeserializer(StdKeyDeserializerStringKD stdKeyDeserializerStringKD, Activity activity) {
        super(stdKeyDeserializerStringKD.client, true);
        this.owner = stdKeyDeserializerStringKD;
        this.activity = activity;
    }

    @Override
    final void execute() {
        ActivityCallbacks.from(StdKeyDeserializers.lookup(this.owner.client)).onActivityResumed(ObjectWrapper.wrap(this.activity), this.timestamp);
    }
}
