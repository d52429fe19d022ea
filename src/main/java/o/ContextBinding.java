/*
 * Stores registration arguments at construction and replays them each time it is invoked as a
 * two-argument action: the first argument supplies a client, which receives the stored id, name,
 * tag and flags.
 */
package o;

import android.app.Activity;

public final class ContextBinding implements BiConsumerAction {
	public final int id;
	public final String name;
	public final String tag;
	public final int flags;
	public final Activity activity;
	public final int level;
	
	public ContextBinding(int id, String name, String tag, int flags, Activity activity, int level) {
		super();
		this.id = id;
		this.name = name;
		this.tag = tag;
		this.flags = flags;
		this.activity = activity;
		this.level = level;
	}
	
	@Override
	public final void accept(Object providerArg, Object sinkArg) {
		int id = this.id;
		String name = this.name;
		String tag = this.tag;
		int flags = this.flags;
		Activity activity = this.activity;
		int level = this.level;
		// Both casts throw ClassCastException when the arguments are not a client provider and a
		// result sink.
		ClientProvider clientProvider = (ClientProvider)providerArg;
		ResultSink reference = (ResultSink)sinkArg;
		int statusCode = ClientConstants.defaultCode;
		Client client = (Client)clientProvider.getClient();
		int requestCode = id;
		String userKey = name;
		String tag2 = tag;
		int flags2 = flags;
		// The activity and level reach the client as one wrapped object, not as separate
		// arguments.
		ActivityContext activityContext = new ActivityContext(activity, level);
		client.register(requestCode, userKey, tag2, flags2, activityContext);
	}
}
