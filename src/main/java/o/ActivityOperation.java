/*
 * Carries an activity, an action and a payload in a service task; runOnService wraps the activity
 * in an ObjectWrapper and hands all three, with the inherited timestamp, to the client's service.
 */
package o;

import android.app.Activity;
import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityOperation extends ServiceTask {
	final String action;
	final Activity activity;
	final ServiceClient deserializers;
	final String payload;

	ActivityOperation(ServiceClient deserializers2, Activity activity2, String action2, String payload2) {
		super(deserializers2, true);
		this.deserializers = deserializers2;
		this.activity = activity2;
		this.action = action2;
		this.payload = payload2;
	}

	@Override
	final void runOnService() {
		// checkNotNull guards the service lookup before the call.
		NullChecks.checkNotNull(ServiceClient.getService(this.deserializers)).performActivityOperation(ObjectWrapper.wrap(this.activity), this.action, this.payload, this.timestamp);
	}
}
