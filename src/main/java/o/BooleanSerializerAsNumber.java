/*
 * Runnable that builds an event from the stored app id, name and bundle, with origin "auto" and
 * the current clock time. It then passes the converted event together with the app id to
 * outer.read.
 */
package o;

import android.os.Bundle;

final class BooleanSerializerAsNumber implements Runnable {
    final _timestamp outer;
    final String appId;
    final String eventName;
    final Bundle params;

    @Override
    public final void run() {
        _childrenEqual event = this.outer.read.addOnMultiWindowModeChangedListener().createEvent(this.appId, this.eventName, this.params, "auto", this.outer.read.getClock().read(), false, true);
        this.outer.read.IconCompatParcelizer(createUsingDefault.IconCompatParcelizer(event), this.appId);
    }

    BooleanSerializerAsNumber(_timestamp outer, String str, String str2, Bundle bundle) {
        this.outer = outer;
        this.appId = str;
        // The event name is fixed as "_err", so every run creates an event with that name.
        this.eventName = "_err";
        this.params = bundle;
    }
}
